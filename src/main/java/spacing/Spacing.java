package spacing;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The modifier of a full-width row of the blocked screen's header. */
public final class Spacing {
    private Spacing() {
    }

    /**
     * A fraction of 1 fills all the width the parent allows, chained after the given modifier.
     */
    public static Modifier rowModifier(Composer composer, Modifier modifier) {
        return SizeKt.fillMaxWidth(modifier, 1f);
    }
}
