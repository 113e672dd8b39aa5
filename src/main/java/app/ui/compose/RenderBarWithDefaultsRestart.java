/*
 * Re-invokes AppBarLayout.renderBarWithDefaults with the arguments stored at construction and the
 * composer it is given. Unlike the plain bar lambda, it stores no title style and carries a second
 * mask, $$defaults, which is forwarded unchanged.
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

public final class RenderBarWithDefaultsRestart extends Lambda implements Function2 {
    public final Function2 $title;
    public final Modifier $modifier;
    public final Function2 $navigationIcon;
    public final Function3 $actions;
    public final float $expandedHeight;
    public final InsetsSpec $windowInsets;
    public final BarColors $colors;
    public final ScaleState $scrollBehavior;
    public final int $$changed;
    public final int $$defaults;

    public RenderBarWithDefaultsRestart(ComposableLambda title, Modifier modifier, Function2 navigationIcon, Function3 actions, float expandedHeight, InsetsSpec windowInsets, BarColors colors, ScaleState scrollBehavior, int changed, int defaults) {
        super(2);
        this.$title = title;
        this.$modifier = modifier;
        this.$navigationIcon = navigationIcon;
        this.$actions = actions;
        this.$expandedHeight = expandedHeight;
        this.$windowInsets = windowInsets;
        this.$colors = colors;
        this.$scrollBehavior = scrollBehavior;
        this.$$changed = changed;
        this.$$defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        int flags = ComposeHelpers.updateChangedFlags(this.$$changed | 1);
        // Read from the field and passed as the last argument, after the composer and flags.
        int defaults = this.$$defaults;
        // The stored title is cast back to ComposableLambda, the only type the constructor accepts
        // for it.
        AppBarLayout.renderBarWithDefaults((ComposableLambda) this.$title, this.$modifier, this.$navigationIcon, this.$actions, this.$expandedHeight, this.$windowInsets, this.$colors, this.$scrollBehavior, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
