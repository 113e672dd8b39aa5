package compose.runtime.slots;

import app.coroutines.work.Composer;
import app.coroutines.work.ComposerUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.support.KotlinLambda;
import app.ui.item.ItemLayout;
import app.ui.item.ItemStyle;
import app.ui.modifier.Alignment;
import ui.Modifier;
import app.ui.blocked.LazyListBuilder;
import app.lists.ListCallbacks;
import app.units.UnitHolder;

/**
 * Restart block that calls the list content again with the arguments captured from the first call.
 */
public final class ContentLambda extends KotlinLambda implements Function2 {
    public final Modifier modifier;
    public final SlotHandle slot;
    public final ItemLayout layout;
    public final boolean selected;
    public final ItemStyle style;
    public final Alignment alignment;
    public final ListCallbacks callbacks;
    public final boolean enabled;
    public final Function1 builder;
    public final int changed;

    public ContentLambda(Modifier modifier, SlotHandle slot, ItemLayout layout, boolean selected, ItemStyle style,
            Alignment alignment, ListCallbacks callbacks, boolean enabled, LazyListBuilder builder, int changed) {
        super(2);
        this.modifier = modifier;
        this.slot = slot;
        this.layout = layout;
        this.selected = selected;
        this.style = style;
        this.alignment = alignment;
        this.callbacks = callbacks;
        this.enabled = enabled;
        this.builder = builder;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is always set before normalising, so a captured 4 becomes 5.
        int updatedChanged = ComposerUtils.updateChangedFlags(changed | 1);
        LazyListBuilder contentBuilder = (LazyListBuilder) builder;
        com.bumptech.glide.d_2.d(modifier, slot, layout, selected, style, alignment, callbacks, enabled,
                contentBuilder, composer, updatedChanged);
        return UnitHolder.INSTANCE;
    }
}
