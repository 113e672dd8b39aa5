/* Stand-in: Kotlin's kotlin.jvm.functions.Function1 under the obfuscated name that CursorCollector
   and DefaultColorTransform implement, with invoke named i(); it is a real Function1 whose invoke
   hands on to i(). */
package z6;

import kotlin.jvm.functions.Function1;

@SuppressWarnings("rawtypes")
public interface c_2 extends Function1 {
    Object i(Object value);

    @Override
    default Object invoke(Object value) {
        return i(value);
    }
}
