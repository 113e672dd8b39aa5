/* Stand-in: Compose UI's Popup restart call under an obfuscated name; compile only (no job of the app
   restarts the dropdown's popup through it). */
package f1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function0;

public final class k_2 {
    private k_2() {
    }

    public static void a(y_2 position, Function0 onDismiss, z_2 properties, ComposableLambda content, Composer composer,
            int changed, int defaults) {
        throw new UnsupportedOperationException("Popup stand-in");
    }
}
