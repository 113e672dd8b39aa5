/* Stand-in: Compose's TextStyle.Default; compile only, no job of the app runs it. */
package app.ui.style;

public final class StyleDefaults {
    /**
     * Null here, unlike Compose's TextStyle.Default.
     */
    public static final app.style.Style defaultStyle = null;
}
