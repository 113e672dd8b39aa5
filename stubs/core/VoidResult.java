/* Stand-in: Kotlin's kotlin.Unit under the invented name that the settings lambdas return. */
package core;

import kotlin.Unit;

public final class VoidResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private VoidResult() {
    }
}
