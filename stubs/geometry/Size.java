/* Stand-in: Compose's geometry Size (a packed pair of floats). */
package geometry;

public final class Size {
    public final long packedValue;

    public Size(long packedValue) {
        this.packedValue = packedValue;
    }

    public static boolean isEmpty(long packedValue) {
        return Float.intBitsToFloat((int) (packedValue >> 32)) <= 0f
                || Float.intBitsToFloat((int) (packedValue & 0xffffffffL)) <= 0f;
    }
}
