/* Stand-in: Compose's inline-value helpers (TextOverflow equality, Offset packing); compile only: a DispatchLambda kind that no job of the app runs. */
package utils;

public final class PackedValues {
    private PackedValues() {
    }

    public static boolean equalsKind(int value, int other) {
        return value == other;
    }

    public static long offset(float x, float y) {
        return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
