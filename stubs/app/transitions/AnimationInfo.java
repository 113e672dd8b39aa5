/* Stand-in: the fragment library's animation info, as TaskRunnable kind 2 names it. */
package app.transitions;

public class AnimationInfo {
    public void complete() {
        throw new UnsupportedOperationException("fragment special effects");
    }
}
