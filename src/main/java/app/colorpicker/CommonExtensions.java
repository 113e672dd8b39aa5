package app.colorpicker;

/** Colour and number helpers of the colour picker. */
public final class CommonExtensions {
    private CommonExtensions() {
    }

    /** "#RRGGBB", in capitals. */
    public static String toHex(int color) {
        // Alpha is dropped: 0x80FF0000 gives "#FF0000".
        return String.format("#%06X", 0xFFFFFF & color);
    }

    public static int coerceIn(int value, int min, int max) {
        // An empty range throws rather than returning a value.
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return Math.max(min, Math.min(max, value));
    }
}
