package placement;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import kotlin.jvm.functions.Function1;

/** A blocked row's item animation followed by its semantics (block: callbacks.StateLambda kind 11). */
public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    public static Modifier animateItem(Modifier animation, Function1 block) {
        // The animation comes first in the chain and the semantics after it. mergeDescendants is
        // false, so child semantics stay separate.
        return animation.then(SemanticsModifierKt.semantics(Modifier.Companion, false, block));
    }
}
