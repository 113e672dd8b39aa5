/* Stand-in: the default instance of Compose's android text layout helper. */
package androidtext;

public final class TextLayoutHelpers {
    public static final TextLayoutHelper DEFAULT = new TextLayoutHelper();

    private TextLayoutHelpers() {
    }
}
