package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import app.core.UnitHolder;
import app.coroutines.work.ComposeHelpers;
import app.coroutines.work.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.insets.InsetsSpec;
import app.support.KotlinLambda;
import ui.Modifier;
import app.typography.TextAppearance;

/**
 * Restart lambda that reruns AppBarLayout.renderBar with the arguments captured at creation.
 */
public final class ButtonLayoutLambda extends KotlinLambda implements Function2 {
    public final Modifier $shapeTransitionSpec;
    public final Function2 $content;
    public final TextAppearance $transitionSpec;
    public final Function2 $onClick;
    public final Function3 $shape;
    public final float $elevation;
    public final InsetsSpec $shadowColor;
    public final BarColors $shadowElevation;
    public final ScaleState $interactionSource;
    public final int $$changed;

    /**
     * Each field holds the constructor argument in the same position, whatever the field is
     * called. renderBar receives them in that same order.
     */
    public ButtonLayoutLambda(Modifier modifier, ComposableLambda content, TextAppearance transitionSpec, Function2 onClick, Function3 shape, float shapeTransitionSpec, InsetsSpec shadowColor, BarColors shadowElevation, ScaleState interactionSource, int changed) {
        super(2);
        this.$shapeTransitionSpec = modifier;
        this.$content = content;
        this.$transitionSpec = transitionSpec;
        this.$onClick = onClick;
        this.$shape = shape;
        this.$elevation = shapeTransitionSpec;
        this.$shadowColor = shadowColor;
        this.$shadowElevation = shadowElevation;
        this.$interactionSource = interactionSource;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Number) changed).intValue();
        // The incoming changed value is read but not used. Flags come from the value captured at
        // creation.
        int flags = ComposeHelpers.updateChangedFlags(this.$$changed | 1);
        BarColors barColors = this.$shadowElevation;
        ComposableLambda content = (ComposableLambda) this.$content;
        AppBarLayout.renderBar(this.$shapeTransitionSpec, content, this.$transitionSpec, this.$onClick, this.$shape, this.$elevation, this.$shadowColor, barColors, this.$interactionSource, composer2, flags);
        return UnitHolder.instance;
    }
}
