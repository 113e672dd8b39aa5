/* Stand-in: Compose's Constraints.hasFixedWidth and maxWidth; compile only, no job of the app runs it. */
package app.constraints;

public final class ConstraintsUtil {
    public static boolean hasFixedWidth(long constraints) {
        throw new UnsupportedOperationException("Compose internal");
    }

    public static int maxWidth(long constraints) {
        throw new UnsupportedOperationException("Compose internal");
    }
}
