package app.ui.compose;

import app.animation.VisibleState;
import androidx.compose.runtime.internal.ComposableLambda;
import app.core.UnitHolder;
import app.coroutines.work.ComposeHelpers;
import app.coroutines.work.Composer;
import app.coroutines.work.RememberedValue;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.graphics.ShapeSpec;
import app.support.KotlinLambda;
import ui.Modifier;
import app.tasks.BorderSpec;
import app.tasks.ScrollState;

/**
 * Restart lambda that reruns MenuLayout.renderMenuContent with the captured arguments.
 */
public final class SliderContentLambda extends KotlinLambda implements Function2 {
    public final Modifier $trackShape;
    public final VisibleState $valueRange;
    public final RememberedValue $state;
    public final ScrollState $hapticFeedback;
    public final ShapeSpec $trackColors;
    public final long $inactiveTrackColor;
    public final float $thumbColors;
    public final float $thumbShape;
    public final BorderSpec $colors;
    public final Function3 $content;
    public final int $$changed;

    /**
     * Parameter and field names do not match their roles. Each field takes the argument in the
     * same position, and renderMenuContent gets them in that order.
     */
    public SliderContentLambda(Modifier value, VisibleState valueRange, RememberedValue valueWidth, ScrollState inactiveTrackColor, ShapeSpec modifier, long hapticFeedback, float state, float colors, BorderSpec trackShape, ComposableLambda content, int thumbShape) {
        super(2);
        this.$trackShape = value;
        this.$valueRange = valueRange;
        this.$state = valueWidth;
        this.$hapticFeedback = inactiveTrackColor;
        this.$trackColors = modifier;
        this.$inactiveTrackColor = hapticFeedback;
        this.$thumbColors = state;
        this.$thumbShape = colors;
        this.$colors = trackShape;
        this.$content = content;
        this.$$changed = thumbShape;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Number) changed).intValue();
        // The incoming changed value is ignored. Flags are derived from the captured value.
        int flags = ComposeHelpers.updateChangedFlags(this.$$changed | 1);
        float thumbShape = this.$thumbShape;
        ComposableLambda content = (ComposableLambda) this.$content;
        MenuLayout.renderMenuContent(this.$trackShape, this.$valueRange, this.$state, this.$hapticFeedback, this.$trackColors, this.$inactiveTrackColor, this.$thumbColors, thumbShape, this.$colors, content, composer2, flags);
        return UnitHolder.instance;
    }
}
