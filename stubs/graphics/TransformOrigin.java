/* Stand-in: Compose's TransformOrigin (packed); compile only: a DispatchLambda kind that no job of the app runs. */
package graphics;

public final class TransformOrigin {
    public static final long CENTER = (((long) Float.floatToRawIntBits(0.5f)) << 32) | (Float.floatToRawIntBits(0.5f) & 0xffffffffL);
    public long packedValue;
}
