/* Stand-in: foundation's fillMaxWidth() element under its obfuscated name. */
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class c_2 {
    public static final Modifier a = SizeKt.fillMaxWidth(Modifier.Companion, 1f);

    private c_2() {
    }
}
