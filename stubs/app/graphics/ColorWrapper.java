/* Stand-in: Compose's Color.copy(alpha); compile only, no job of the app runs it. */
package app.graphics;

public final class ColorWrapper {
    public static long copyWithAlpha(float alpha, long color) {
        throw new UnsupportedOperationException("Compose internal");
    }
}
