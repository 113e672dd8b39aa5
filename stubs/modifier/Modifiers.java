/* Stand-in: Compose's materializeModifier and Modifier.then under the names the blocked screen calls. */
package modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class Modifiers {
    private Modifiers() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier withElement(Modifier modifier, Modifier element) {
        return modifier.then(element);
    }
}
