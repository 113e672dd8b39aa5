/* Stand-in (not in a package named fonts, which would hide the framework fonts from Robolectric): Compose's FontStyle equality on its int value. */
package textfonts;

public final class FontStyle {
    private FontStyle() {
    }

    public static boolean isSame(int first, int second) {
        return first == second;
    }
}
