/* Stand-in: foundation's fillMaxWidth() element under its obfuscated name, and Modifier.heightIn
   (compile only: app/ui/compose/TopAppBarContent carries it; no job of the app runs it). */
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class c_2 {
    public static final Modifier a = SizeKt.fillMaxWidth(Modifier.Companion, 1f);

    private c_2() {
    }

    public static ui.Modifier d(ui.Modifier modifier, float min, float max, int defaults) {
        throw new UnsupportedOperationException("Compose foundation internal");
    }
}
