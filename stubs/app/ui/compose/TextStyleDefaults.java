/* Stand-in: Material 3's default body text style; compile only, no job of the app runs it. */
package app.ui.compose;

public final class TextStyleDefaults {
    public static final Object defaultStyle = null;
}
