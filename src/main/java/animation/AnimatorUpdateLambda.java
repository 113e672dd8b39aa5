package animation;

import android.animation.ValueAnimator;
import android.view.View;

/** Animator update listeners picked by kind; kind 1 redraws the swipe row while its content slides back. */
public final class AnimatorUpdateLambda implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public AnimatorUpdateLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Each frame invalidates the target so it redraws at the animated offset; target must be a
     * View or the cast throws.
     */
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        ((View) target).invalidate();
    }
}
