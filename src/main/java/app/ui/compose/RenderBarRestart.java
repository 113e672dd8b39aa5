/*
 * Calls AppBarLayout.renderBar again with the top bar arguments saved at construction, using only
 * the composer it is invoked with. Title, style, icons, actions, height, insets, colors and scroll
 * state are fixed per instance, so rendering with new ones needs a fresh instance.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import app.coroutines.work.ComposeHelpers;
import app.coroutines.work.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.insets.InsetsSpec;
import kotlin.jvm.internal.Lambda;
import ui.Modifier;
import app.typography.TextAppearance;

public final class RenderBarRestart extends Lambda implements Function2 {
    public final Modifier $modifier;
    public final Function2 $title;
    public final TextAppearance $titleTextStyle;
    public final Function2 $navigationIcon;
    public final Function3 $actions;
    public final float $expandedHeight;
    public final InsetsSpec $windowInsets;
    public final BarColors $colors;
    public final ScaleState $scrollBehavior;
    public final int $$changed;

    public RenderBarRestart(Modifier modifier, ComposableLambda title, TextAppearance titleTextStyle, Function2 navigationIcon, Function3 actions, float expandedHeight, InsetsSpec windowInsets, BarColors colors, ScaleState scrollBehavior, int changed) {
        super(2);
        this.$modifier = modifier;
        this.$title = title;
        this.$titleTextStyle = titleTextStyle;
        this.$navigationIcon = navigationIcon;
        this.$actions = actions;
        this.$expandedHeight = expandedHeight;
        this.$windowInsets = windowInsets;
        this.$colors = colors;
        this.$scrollBehavior = scrollBehavior;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        int flags = ComposeHelpers.updateChangedFlags(this.$$changed | 1);
        BarColors barColors = this.$colors;
        // The constructor takes the title only as a ComposableLambda, so this narrowing cast
        // matches what was stored.
        ComposableLambda title = (ComposableLambda) this.$title;
        AppBarLayout.renderBar(this.$modifier, title, this.$titleTextStyle, this.$navigationIcon, this.$actions, this.$expandedHeight, this.$windowInsets, barColors, this.$scrollBehavior, composer, flags);
        return Unit.INSTANCE;
    }
}
