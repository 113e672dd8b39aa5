/* Stand-in: Compose's stringResource(id) under the obfuscated name that the dropdown items call. */
package B5;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class f_2 {
    private f_2() {
    }

    public static String e0(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
