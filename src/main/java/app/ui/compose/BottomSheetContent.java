package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import app.core.UnitHolder;
import app.coroutines.work.Composer;
import app.coroutines.work.ComposerEmpty;
import kotlin.jvm.functions.Function2;
import app.insets.Arrangements;
import app.insets.BothWaysArrangement;
import app.insets.InsetsDefaults;
import app.insets.InsetsPaddingElement;
import app.insets.InsetsSpec;
import app.insets.ItemArrangement;
import app.support.KotlinLambda;
import app.modifier.ElementModifier;
import ui.Modifier;
import app.node.NodeKey;
import app.typography.TextAppearance;

/**
 * Composes the sheet through AppBarLayout.renderBarContent, using padding, maximum height, colors
 * and lambdas captured at creation.
 */
public final class BottomSheetContent extends KotlinLambda implements Function2 {
    public final InsetsSpec $sheetPadding;
    public final float $sheetMaxHeight;
    public final ScaleState $state;
    public final BarColors $colors;
    public final Function2 $body;
    public final TextAppearance $shadowColor;
    public final boolean $expandToMax;
    public final Function2 $scrollBehavior;
    public final Function2 $header;

    public BottomSheetContent(InsetsSpec padding, float sheetMaxHeight, ScaleState state, BarColors colors, ComposableLambda body, TextAppearance shadowColor, Function2 scrollBehavior, ComposableLambda header) {
        super(2);
        this.$sheetPadding = padding;
        this.$sheetMaxHeight = sheetMaxHeight;
        this.$state = state;
        this.$colors = colors;
        this.$body = body;
        this.$shadowColor = shadowColor;
        this.$expandToMax = false;
        this.$scrollBehavior = scrollBehavior;
        this.$header = header;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        // Skips when the low changed bits report no change and the composer allows skipping.
        if ((((Number) changed).intValue() & 3) == 2 && composer2.isSkipping()) {
            composer2.skipToGroupEnd();
            return UnitHolder.instance;
        }
        NodeKey insetsKey = InsetsDefaults.key;
        InsetsPaddingElement paddingElement = new InsetsPaddingElement(0, this.$sheetPadding);
        Modifier sheetModifier = androidx.compose.foundation.layout.c_2.d(com.bumptech.glide.d_2.r(new ElementModifier(paddingElement)), 0.0f, this.$sheetMaxHeight, 1);
        ScaleState state = this.$state;
        boolean stateChanged = composer2.changed(state);
        Object objJ = composer2.rememberedValue();
        // The holder is rebuilt only when state changes, so the body sees one instance across
        // recompositions.
        if (stateChanged || objJ == ComposerEmpty.empty) {
            objJ = new LayoutStateHolder(state);
            composer2.updateRememberedValue(objJ);
        }
        LayoutStateHolder layoutStateHolder = (LayoutStateHolder) objJ;
        BarColors colors = this.$colors;
        long containerColor = colors.containerColor;
        BothWaysArrangement centered = Arrangements.centered;
        // The constructor always sets $expandToMax to false, so this is always
        // Arrangements.topAligned.
        ItemArrangement arrangement = this.$expandToMax ? centered : Arrangements.topAligned;
        ComposableLambda body = (ComposableLambda) this.$body;
        ComposableLambda header = (ComposableLambda) this.$header;
        AppBarLayout.renderBarContent(sheetModifier, layoutStateHolder, containerColor, colors.contentColor, colors.accentColor, body, this.$shadowColor, centered, arrangement, this.$scrollBehavior, header, composer2, 113246208, 3126);
        return UnitHolder.instance;
    }
}
