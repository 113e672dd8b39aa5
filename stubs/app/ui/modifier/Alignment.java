/* Stand-in: Compose's Alignment.Horizontal; compile only, no job of the app runs it. */
package app.ui.modifier;

public class Alignment {
}
