/* Stand-in: Material 3's LocalColorScheme under an obfuscated name. */
package T;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class M_2 {
    public static final ProvidableCompositionLocal a = ColorSchemeKt.getLocalColorScheme();

    private M_2() {
    }
}
