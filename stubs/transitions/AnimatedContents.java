/* Stand-in: Compose's Crossfade(targetState, modifier, animationSpec, label, content) with the
   modifier left to its default, under the name the blocked header calls. */
package transitions;

import androidx.compose.animation.CrossfadeKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

public final class AnimatedContents {
    private AnimatedContents() {
    }

    public static void animatedContent(Object targetState, Modifier modifier, FiniteAnimationSpec spec, String label,
            Function3 content, Composer composer, int changed) {
        CrossfadeKt.Crossfade(targetState, modifier, spec, label, content, composer, changed, modifier == null ? 2 : 0);
    }
}
