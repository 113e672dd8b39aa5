/* Stand-in: Compose foundation's Arrangement.Horizontal; compile only, no job of the app runs it. */
package app.insets;

public interface ItemArrangement {
}
