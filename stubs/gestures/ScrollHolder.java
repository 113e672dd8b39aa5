/* Stand-in: Compose foundation's ContentInViewNode holder of the scrolling logic; compile only: a DispatchLambda kind that no job of the app runs. */
package gestures;

public class ScrollHolder {
    public FlingDecay flingDecay;
}
