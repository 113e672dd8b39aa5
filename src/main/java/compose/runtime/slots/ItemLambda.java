package compose.runtime.slots;

import app.coroutines.work.Composer;
import app.coroutines.work.ComposerUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.support.KotlinLambda;
import app.ui.blocked.LazyListBuilder;
import app.ui.item.ItemSpec;
import app.ui.item.ItemStyle;
import app.ui.item.ItemLayout;
import app.ui.modifier.Alignment;
import app.ui.modifier.Insets;
import ui.Modifier;
import app.lists.ListCallbacks;
import app.ui.render.ContentRenderer;
import app.units.UnitHolder;

/**
 * Restart block for ContentRenderer.renderList, using the arguments captured from the first call.
 */
public final class ItemLambda extends KotlinLambda implements Function2 {
    public final Modifier modifier;
    public final SlotHandle slot;
    public final ItemLayout layout;
    public final boolean selected;
    public final ListCallbacks callbacks;
    public final boolean enabled;
    public final int index;
    public final Alignment alignment;
    public final ItemStyle style;
    public final Insets insets;
    public final ItemSpec spec;
    public final Function1 onClick;
    public final int changed;
    public final int changed1;

    public ItemLambda(Modifier modifier, SlotHandle slot, ItemLayout layout, boolean selected, ListCallbacks callbacks,
            boolean enabled, int index, Alignment alignment, ItemStyle style, Insets insets, ItemSpec spec,
            LazyListBuilder onClick, int changed, int changed1) {
        super(2);
        this.modifier = modifier;
        this.slot = slot;
        this.layout = layout;
        this.selected = selected;
        this.callbacks = callbacks;
        this.enabled = enabled;
        this.index = index;
        this.alignment = alignment;
        this.style = style;
        this.insets = insets;
        this.spec = spec;
        this.onClick = onClick;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Only the first flag word gets bit 0 set. For example, changed 8 becomes 9 while changed1
        // stays 8 before both are normalised.
        int updatedChanged = ComposerUtils.updateChangedFlags(changed | 1);
        int updatedChanged1 = ComposerUtils.updateChangedFlags(changed1);
        Insets contentInsets = insets;
        // onClick is passed on as the content builder. The constructor only accepts a
        // LazyListBuilder, so this cast holds.
        LazyListBuilder content = (LazyListBuilder) onClick;
        ContentRenderer.renderList(modifier, slot, layout, selected, callbacks, enabled, index, alignment, style,
                contentInsets, spec, content, composer, updatedChanged, updatedChanged1);
        return UnitHolder.INSTANCE;
    }
}
