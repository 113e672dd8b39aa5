/* Stand-in: Compose foundation's PaddingValues; compile only, no job of the app runs it. */
package app.ui.item;

public class ItemLayout {
}
