/* Stand-in: Kotlin's lazy(mode, initializer) (kotlin.LazyKt) under an invented name. */
package lazyinit;

import kotlin.jvm.functions.Function0;

public final class LazyFactory {
    private LazyFactory() {
    }

    public static LazyValue lazy(LazyMode mode, Function0<?> initializer) {
        return new LazyValue(kotlin.LazyKt.lazy(mode.mode, initializer));
    }
}
