/* Stand-in: Compose's Composer.Empty, the value of a slot that holds nothing yet. */
package runtime;

import androidx.compose.runtime.Composer;

public final class Marker {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private Marker() {
    }
}
