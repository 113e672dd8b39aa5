/*
 * Restart block for the list renderer that takes arrangement, alignment and a count of items
 * beyond the bounds. It captures every argument and two change-flag words, then replays them into
 * ContentRenderer.renderList with the composer it is given. Apart from the extra layout arguments
 * and the second flag word, it works the same way as ContentLambda.
 */
package compose.runtime.slots;

import app.coroutines.work.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.ui.blocked.LazyListBuilder;
import app.ui.item.ItemSpec;
import app.ui.item.ItemStyle;
import app.ui.item.ItemLayout;
import app.ui.modifier.Alignment;
import app.ui.modifier.Insets;
import ui.Modifier;
import app.lists.ListCallbacks;
import app.ui.render.ContentRenderer;
import kotlin.Unit;

/**
 * Fields mirror renderList's parameters in its order, so a change to that signature has to change
 * both the constructor and invoke.
 */
public final class ItemLambda extends Lambda implements Function2 {
    public final Modifier modifier;
    public final SlotHandle state;
    public final ItemLayout contentPadding;
    public final boolean reverseLayout;
    public final ListCallbacks flingBehavior;
    public final boolean userScrollEnabled;
    public final int beyondBoundsItemCount;
    public final Alignment horizontalAlignment;
    public final ItemStyle verticalArrangement;
    public final Insets verticalAlignment;
    public final ItemSpec horizontalArrangement;
    public final Function1 content;
    public final int changed;
    public final int changed1;

    public ItemLambda(Modifier modifier, SlotHandle state, ItemLayout contentPadding, boolean reverseLayout,
            ListCallbacks flingBehavior, boolean userScrollEnabled, int beyondBoundsItemCount,
            Alignment horizontalAlignment, ItemStyle verticalArrangement, Insets verticalAlignment,
            ItemSpec horizontalArrangement, LazyListBuilder content, int changed, int changed1) {
        // Arity 2 for Function2: the composer and a flags value.
        super(2);
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.reverseLayout = reverseLayout;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.beyondBoundsItemCount = beyondBoundsItemCount;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalArrangement = verticalArrangement;
        this.verticalAlignment = verticalAlignment;
        this.horizontalArrangement = horizontalArrangement;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Only the first flag word gets bit 0 set. The second word goes through updateChangedFlags
        // unchanged, so a changed1 of 0 stays 0 going in.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
        // The constructor only accepts a LazyListBuilder as content, so this cast holds.
        ContentRenderer.renderList(modifier, state, contentPadding, reverseLayout, flingBehavior, userScrollEnabled,
                beyondBoundsItemCount, horizontalAlignment, verticalArrangement, verticalAlignment,
                horizontalArrangement, (LazyListBuilder) content, composer, updatedChanged, updatedChanged1);
        return Unit.INSTANCE;
    }
}
