/* Stand-in: Compose's FontStyle equality on its int value. */
package fonts;

public final class FontStyle {
    private FontStyle() {
    }

    public static boolean isSame(int first, int second) {
        return first == second;
    }
}
