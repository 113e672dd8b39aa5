/* Stand-in: Compose's TextStyle; compile only, no job of the app runs it. */
package app.style;

public class Style {
}
