/* Stand-in: Compose's IntOffset(x, y) packing: x in the high 32 bits, y in the low. */
package offsets;

public final class Offsets {
    private Offsets() {
    }

    public static long pack(int x, int y) {
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}
