/* Stand-in: Compose foundation's DefaultLazyKey; compile only, no job of the app runs it. */
package app.ui.render.items;

public final class PlaceholderItem {
    /**
     * Index dropped; DefaultLazyKey keeps it for equality.
     */
    public PlaceholderItem(int index) {
    }
}
