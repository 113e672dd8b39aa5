/* Stand-in: Compose foundation's TextSelectionColors; compile only, no job of the app runs it. */
package app.selection;

public final class SelectionColors {
    public SelectionColors(long handleColor, long backgroundColor) {
    }
}
