/* Stand-in: Compose foundation's lazy-list animated item state; compile only, no job of the app runs it. */
package app.scale;

public class ScaleState {
}
