/* Stand-in: Kotlin's Lazy under an invented name; it hands on to a real Lazy. */
package lazyinit;

import kotlin.Lazy;

public final class LazyValue {
    private final Lazy<?> lazy;

    public LazyValue(Lazy<?> lazy) {
        this.lazy = lazy;
    }

    public Object getValue() {
        return lazy.getValue();
    }
}
