/* Stand-in: Compose's Alignment.Vertical; compile only, no job of the app runs it. */
package app.ui.modifier;

public class Insets {
}
