/* Stand-in: Kotlin's kotlin.jvm.functions.Function0 under the obfuscated name that the first
   commit's lambdas implement, with invoke named b(); it is a real Function0 whose invoke hands on
   to b(). */
package z6;

import kotlin.jvm.functions.Function0;

@SuppressWarnings("rawtypes")
public interface a_2 extends Function0 {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
