/* Stand-in: Compose's TextRange (packed start and end); compile only: a DispatchLambda kind that no job of the app runs. */
package text;

public final class TextRange {
    public long packedValue;

    public static boolean isCollapsed(long range) {
        return min(range) == max(range);
    }

    public static int min(long range) {
        return Math.min((int) (range >> 32), (int) range);
    }

    public static int max(long range) {
        return Math.max((int) (range >> 32), (int) range);
    }
}
