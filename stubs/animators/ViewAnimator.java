/* Stand-in: RxJava's Observable.just(source).flatMap(spec) (ObservableScalarXMap), subscribed by
   start(). Nothing observes the emissions, so subscribing is running the spec on the source once. */
package animators;

import animation.AnimationSpec;

public final class ViewAnimator {
    private final Object source;
    private final AnimationSpec spec;

    public ViewAnimator(Object source, AnimationSpec spec) {
        this.source = source;
        this.spec = spec;
    }

    public void start() {
        spec.apply(source);
    }
}
