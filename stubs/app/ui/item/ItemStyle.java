/* Stand-in: Compose foundation's Arrangement.Vertical; compile only, no job of the app runs it. */
package app.ui.item;

public class ItemStyle {
}
