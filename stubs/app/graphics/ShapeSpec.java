/* Stand-in: Compose's Shape; compile only, no job of the app runs it. */
package app.graphics;

public interface ShapeSpec {
}
