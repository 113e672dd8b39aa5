/* Stand-in: Compose's Modifier; compile only, no job of the app runs it. */
package app.ui.modifier;

public interface Modifier {
}
