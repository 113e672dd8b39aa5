/* Stand-in: Kotlin's kotlin.jvm.functions.Function2 under the obfuscated name that the dropdown
   restart lambdas implement, with invoke named g(); it is a real Function2 handing on to g(). */
package z6;

import kotlin.jvm.functions.Function2;

@SuppressWarnings("rawtypes")
public interface e_2 extends Function2 {
    Object g(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return g(first, second);
    }
}
