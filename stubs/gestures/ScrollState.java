/* Stand-in: Compose foundation's ScrollingLogic as DispatchLambda kind 0 reads it (reverse direction, the scroll's offset converter); compile only: a DispatchLambda kind that no job of the app runs. */
package gestures;

public class ScrollState {
    public boolean reverseDirection;
    public FlingDecay flingDecay;
}
