/* Stand-in: Compose runtime helpers under an obfuscated name: T = Updater.set, G = invalidApplier,
   W = updateChangedFlags. */
package W;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

public final class d_2 {
    private d_2() {
    }

    public static void T(Composer composer, Object value, Function2 setter) {
        runtime.Updater.set(composer, value, setter);
    }

    public static void G() {
        runtime.Updater.invalidApplier();
    }

    public static int W(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
