/* Stand-in: Compose's Composer.Empty under an obfuscated name. */
package W;

import androidx.compose.runtime.Composer;

public final class l_2 {
    public static final Object a = Composer.Companion.getEmpty();

    private l_2() {
    }
}
