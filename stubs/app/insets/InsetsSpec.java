/* Stand-in: Compose foundation's WindowInsets; compile only, no job of the app runs it. */
package app.insets;

public interface InsetsSpec {
}
