/* Stand-in: Compose's TextStyle; compile only, no job of the app runs it. */
package app.typography;

public class TextAppearance {
}
