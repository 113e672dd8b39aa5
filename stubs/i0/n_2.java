/* Stand-in: Compose's Modifier companion (the empty Modifier) under an obfuscated name. */
package i0;

import androidx.compose.ui.Modifier;

public final class n_2 {
    public static final Modifier b = Modifier.Companion;

    private n_2() {
    }
}
