/* Stand-in: a Compose text constant read next to TextRange unpacking. */
package text;

public final class TextDefaults {
    public static int defaultValue;

    private TextDefaults() {
    }
}
