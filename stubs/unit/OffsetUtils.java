/* Stand-in: Compose's IntOffset.plus on packed values. */
package unit;

public final class OffsetUtils {
    private OffsetUtils() {
    }

    public static long plus(long first, long second) {
        int x = (int) (first >> 32) + (int) (second >> 32);
        int y = (int) first + (int) second;
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}
