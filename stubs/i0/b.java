/* Stand-in: Compose's Alignment.TopStart under an obfuscated name. */
package i0;

import androidx.compose.ui.Alignment;

public final class b {
    public static final Alignment o = Alignment.Companion.getTopStart();

    private b() {
    }
}
