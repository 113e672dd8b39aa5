/* Stand-in: Material 3's ListItem measurement (paddings and calculateHeight); compile only, no job of the
   app runs it. */
package app.ui.compose;

public final class ListItemLayout {
    /**
     * Zero here, unlike Material 3's paddings.
     */
    public static final float startPadding = 0;
    public static final float endPadding = 0;
    public static final float verticalPadding = 0;
    public static final float threeLineVerticalPadding = 0;

    public static int calculateHeight(app.layout.IntrinsicMeasureScope scope, int leadingHeight, int trailingHeight,
            int headlineHeight, int overlineHeight, int supportingHeight, int lineCount, int verticalPadding,
            long constraints) {
        throw new UnsupportedOperationException("Material 3 internal");
    }
}
