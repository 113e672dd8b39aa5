/* Stand-in: Kotlin's kotlin.Unit under the obfuscated name that the first commit's lambdas
   return; `a` is the real Unit.INSTANCE. */
package m6;

import kotlin.Unit;

public final class y_2 {
    public static final Unit a = Unit.INSTANCE;

    private y_2() {
    }
}
