/*
 * Restart block for a list composable: it captures every argument of one call plus its change
 * flags. When the composer runs it again, it forwards them all with the given composer to d.
 */
package compose.runtime.slots;

import app.coroutines.work.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.ui.item.ItemLayout;
import app.ui.item.ItemStyle;
import app.ui.modifier.Alignment;
import ui.Modifier;
import app.ui.blocked.LazyListBuilder;
import app.lists.ListCallbacks;
import kotlin.Unit;

public final class ContentLambda extends Lambda implements Function2 {
    public final Modifier modifier;
    public final SlotHandle state;
    public final ItemLayout contentPadding;
    public final boolean reverseLayout;
    public final ItemStyle verticalArrangement;
    public final Alignment horizontalAlignment;
    public final ListCallbacks flingBehavior;
    public final boolean userScrollEnabled;
    public final Function1 content;
    public final int changed;

    public ContentLambda(Modifier modifier, SlotHandle state, ItemLayout contentPadding, boolean reverseLayout,
            ItemStyle verticalArrangement, Alignment horizontalAlignment, ListCallbacks flingBehavior,
            boolean userScrollEnabled, LazyListBuilder content, int changed) {
        // Arity 2 matches Function2: the composer and the incoming flags.
        super(2);
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.reverseLayout = reverseLayout;
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The incoming flags value is read but not used. The captured flags get bit 0 set before
        // updateChangedFlags, so a captured 0 is passed on as 1.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        com.bumptech.glide.d_2.d(modifier, state, contentPadding, reverseLayout, verticalArrangement,
                horizontalAlignment, flingBehavior, userScrollEnabled, (LazyListBuilder) content, composer,
                updatedChanged);
        return Unit.INSTANCE;
    }
}
