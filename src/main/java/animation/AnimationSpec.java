package animation;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.CycleInterpolator;

import effects.ShakeConfig;

/**
 * An effect that ViewAnimator runs on a view, picked by kind; the settings rows use kind 2, the
 * shake of a locked row (its config a ShakeConfig).
 */
public final class AnimationSpec {
    public final int kind;
    public final Object config;

    public AnimationSpec(int kind, Object config) {
        this.kind = kind;
        this.config = config;
    }

    /** Starts the effect on the view and hands the view back. */
    public Object apply(Object target) {
        View view = (View) target;
        ShakeConfig shake = (ShakeConfig) config;
        // Distance in pixels is amplitude × 4 × screen density, so amplitude 2 at density 3 gives
        // 24 px, whatever the display.
        float distance = shake.amplitude * 4 * view.getResources().getDisplayMetrics().density;
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, distance);
        // The interpolator swings the view between -distance and +distance, cycles times, and with
        // a whole number of cycles it ends back at 0.
        animator.setInterpolator(new CycleInterpolator(shake.cycles));
        animator.setDuration(shake.duration);
        animator.start();
        return view;
    }
}
