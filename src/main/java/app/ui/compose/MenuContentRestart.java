/*
 * Re-runs MenuLayout.renderMenuContent with the menu arguments captured when the lambda was made,
 * taking only the composer from the call. Each captured field is public final and set once in the
 * constructor, so every invocation renders with the same modifier, states, colors, elevations,
 * border and content.
 */
package app.ui.compose;

import app.animation.VisibleState;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import app.coroutines.work.ComposeHelpers;
import app.coroutines.work.Composer;
import app.coroutines.work.RememberedValue;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.graphics.ShapeSpec;
import kotlin.jvm.internal.Lambda;
import ui.Modifier;
import app.tasks.BorderSpec;
import app.tasks.ScrollState;

public final class MenuContentRestart extends Lambda implements Function2 {
    public final Modifier $modifier;
    public final VisibleState $expandedState;
    public final RememberedValue $transformOriginState;
    public final ScrollState $scrollState;
    public final ShapeSpec $shape;
    /**
     * Color as a packed long, passed through untouched.
     */
    public final long $containerColor;
    public final float $tonalElevation;
    public final float $shadowElevation;
    public final BorderSpec $border;
    public final Function3 $content;
    public final int $$changed;

    public MenuContentRestart(Modifier modifier, VisibleState expandedState, RememberedValue transformOriginState, ScrollState scrollState, ShapeSpec shape, long containerColor, float tonalElevation, float shadowElevation, BorderSpec border, ComposableLambda content, int changed) {
        super(2);
        this.$modifier = modifier;
        this.$expandedState = expandedState;
        this.$transformOriginState = transformOriginState;
        this.$scrollState = scrollState;
        this.$shape = shape;
        this.$containerColor = containerColor;
        this.$tonalElevation = tonalElevation;
        this.$shadowElevation = shadowElevation;
        this.$border = border;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        // The lowest bit is forced on before updateChangedFlags, e.g. a captured 6 goes in as 7.
        int flags = ComposeHelpers.updateChangedFlags(this.$$changed | 1);
        float shadowElevation = this.$shadowElevation;
        // The constructor only accepts a ComposableLambda for content, so this cast holds for any
        // instance built through it.
        ComposableLambda content = (ComposableLambda) this.$content;
        MenuLayout.renderMenuContent(this.$modifier, this.$expandedState, this.$transformOriginState, this.$scrollState, this.$shape, this.$containerColor, this.$tonalElevation, shadowElevation, this.$border, content, composer, flags);
        return Unit.INSTANCE;
    }
}
