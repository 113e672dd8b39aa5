/* Stand-in: Kotlin's kotlin.Unit under the invented name that the first commit's lambdas return. */
package app.units;

import kotlin.Unit;

public final class UnitHolder {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitHolder() {
    }
}
