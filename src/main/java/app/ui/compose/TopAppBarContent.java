/*
 * On each invocation it either skips its group, or rebuilds the bar's modifier from the captured
 * insets and expanded height, remembers a layout holder tied to the scroll behavior, and passes
 * the captured colors, title, navigation icon and actions to AppBarLayout.renderBarContent. Only
 * the composer changes between calls; everything else is fixed when the lambda is built.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import app.coroutines.work.Composer;
import app.coroutines.work.ComposerEmpty;
import kotlin.jvm.functions.Function2;
import app.insets.Arrangements;
import app.insets.BothWaysArrangement;
import app.insets.InsetsDefaults;
import app.insets.InsetsPaddingElement;
import app.insets.InsetsSpec;
import app.insets.ItemArrangement;
import kotlin.jvm.internal.Lambda;
import app.modifier.ElementModifier;
import ui.Modifier;
import app.node.NodeKey;
import app.typography.TextAppearance;

/**
 * Composes the top app bar through AppBarLayout.renderBarContent, using window insets, expanded
 * height, colors and lambdas captured at creation.
 */
public final class TopAppBarContent extends Lambda implements Function2 {
    public final InsetsSpec $windowInsets;
    public final float $expandedHeight;
    public final ScaleState $scrollBehavior;
    public final BarColors $colors;
    public final Function2 $title;
    public final TextAppearance $titleTextStyle;
    public final boolean $centeredTitle;
    public final Function2 $navigationIcon;
    public final Function2 $actions;

    public TopAppBarContent(InsetsSpec windowInsets, float expandedHeight, ScaleState scrollBehavior, BarColors colors, ComposableLambda title, TextAppearance titleTextStyle, Function2 navigationIcon, ComposableLambda actions) {
        super(2);
        this.$windowInsets = windowInsets;
        this.$expandedHeight = expandedHeight;
        this.$scrollBehavior = scrollBehavior;
        this.$colors = colors;
        this.$title = title;
        this.$titleTextStyle = titleTextStyle;
        this.$centeredTitle = false;
        this.$navigationIcon = navigationIcon;
        this.$actions = actions;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of changed equal 2 and the composer allows skipping, the group is
        // skipped and the previous output kept; e.g. changed 6 gives 6 & 3 = 2.
        if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        NodeKey insetsKey = InsetsDefaults.key;
        // The window insets go into a padding element that starts the bar's modifier;
        // expandedHeight is then passed with that chain to build barModifier.
        InsetsPaddingElement paddingElement = new InsetsPaddingElement(0, this.$windowInsets);
        Modifier barModifier = androidx.compose.foundation.layout.c_2.d(com.bumptech.glide.d_2.r(new ElementModifier(paddingElement)), 0.0f, this.$expandedHeight, 1);
        ScaleState state = this.$scrollBehavior;
        // changed is evaluated before the if, so the composer checks the scroll behavior on every
        // pass, not only when a value is already remembered.
        boolean stateChanged = composer.changed(state);
        Object remembered = composer.rememberedValue();
        // The holder is rebuilt only when state changes, so the bar sees one instance across
        // recompositions.
        if (stateChanged || remembered == ComposerEmpty.empty) {
            remembered = new LayoutStateHolder(state);
            composer.updateRememberedValue(remembered);
        }
        LayoutStateHolder layoutStateHolder = (LayoutStateHolder) remembered;
        BarColors colors = this.$colors;
        // Only the container color is taken into a local; content and accent colors are read
        // straight from colors in the render call.
        long containerColor = colors.containerColor;
        // The centered arrangement is passed on every call, whatever the title arrangement is.
        BothWaysArrangement centered = Arrangements.centered;
        // The constructor always sets $centeredTitle to false, so this is always
        // Arrangements.topAligned.
        ItemArrangement titleHorizontalArrangement = this.$centeredTitle ? centered : Arrangements.topAligned;
        ComposableLambda title = (ComposableLambda) this.$title;
        ComposableLambda actions = (ComposableLambda) this.$actions;
        AppBarLayout.renderBarContent(barModifier, layoutStateHolder, containerColor, colors.contentColor, colors.accentColor, title, this.$titleTextStyle, centered, titleHorizontalArrangement, this.$navigationIcon, actions, composer, 113246208, 3126);
        return Unit.INSTANCE;
    }
}
