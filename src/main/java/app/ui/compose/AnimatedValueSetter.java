/*
 * A no-argument callback that pushes the negated target into a ScaleState's offset and returns
 * Unit. It writes only when the state and its offset holder exist. For example, target 12.5 writes
 * -12.5.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AnimatedValueSetter extends Lambda implements Function0 {
    public final ScaleState state;
    public final float targetValue;

    public AnimatedValueSetter(ScaleState scaleState, float targetValue) {
        super(0);
        this.state = scaleState;
        this.targetValue = targetValue;
    }

    @Override
    public final Object invoke() {
        OffsetHolder offsetHolder;
        ScaleState scaleState = this.state;
        Float currentValue = (scaleState == null || (offsetHolder = scaleState.offsetState) == null) ? null : Float.valueOf(offsetHolder.offset.getFloat());
        float negatedTarget = -this.targetValue;
        // The write happens when the offset is unreadable or differs from the negated target. An
        // equal value leaves the offset untouched.
        if (currentValue == null || currentValue.floatValue() != negatedTarget) {
            if (scaleState == null || (offsetHolder = scaleState.offsetState) == null) {
                offsetHolder = null;
            }
            if (offsetHolder != null) {
                offsetHolder.offset.setFloat(negatedTarget);
            }
        }
        return Unit.INSTANCE;
    }
}
