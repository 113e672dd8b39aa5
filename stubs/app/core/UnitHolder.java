/* Stand-in: Kotlin's kotlin.Unit under the invented name (field "instance") that MmsMessageLoader returns. */
package app.core;

import kotlin.Unit;

public final class UnitHolder {
    public static final Unit instance = Unit.INSTANCE;

    private UnitHolder() {
    }
}
