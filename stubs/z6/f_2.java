/* Stand-in: Kotlin's kotlin.jvm.functions.Function3 under the obfuscated name that the dropdown
   label lambda implements, with invoke named f(); it is a real Function3 handing on to f(). */
package z6;

import kotlin.jvm.functions.Function3;

@SuppressWarnings("rawtypes")
public interface f_2 extends Function3 {
    Object f(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return f(first, second, third);
    }
}
