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

/**
 * Restart lambda that reruns AppBarLayout.renderBarWithDefaults with the captured arguments.
 */
public final class IconContentLambda extends KotlinLambda implements Function2 {
    public final Function2 $content;
    public final Modifier $modifier;
    public final Function2 $onClick;
    public final Function3 $icon;
    public final float $widthDp;
    public final InsetsSpec $padding;
    public final BarColors $zero;
    public final ScaleState $shape;
    public final int $$changed;
    public final int $$default;

    public IconContentLambda(ComposableLambda content, Modifier modifier, Function2 onClick, Function3 icon, float widthDp, InsetsSpec padding, BarColors zero, ScaleState shape, int changed, int value) {
        super(2);
        this.$content = content;
        this.$modifier = modifier;
        this.$onClick = onClick;
        this.$icon = icon;
        this.$widthDp = widthDp;
        this.$padding = padding;
        this.$zero = zero;
        this.$shape = shape;
        this.$$changed = changed;
        this.$$default = value;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Number) changed).intValue();
        // Flags come from the captured changed value, not the incoming one. The default mask is
        // passed through unchanged.
        int flags = ComposeHelpers.updateChangedFlags(this.$$changed | 1);
        int defaults = this.$$default;
        AppBarLayout.renderBarWithDefaults((ComposableLambda) this.$content, this.$modifier, this.$onClick, this.$icon, this.$widthDp, this.$padding, this.$zero, this.$shape, composer2, flags, defaults);
        return UnitHolder.instance;
    }
}
