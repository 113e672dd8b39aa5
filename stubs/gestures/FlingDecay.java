/* Stand-in: Compose foundation's scroll step (offset/float conversions and scrollBy on a scope); compile only: a DispatchLambda kind that no job of the app runs. */
package gestures;

public class FlingDecay {
    public Object scrollScope;

    public long fromFloat(float value) {
        throw new UnsupportedOperationException();
    }

    public long toRaw(long value) {
        throw new UnsupportedOperationException();
    }

    public float toFloat(long value) {
        throw new UnsupportedOperationException();
    }

    public static long step(FlingDecay decay, Object scope, long delta, int source) {
        throw new UnsupportedOperationException();
    }
}
