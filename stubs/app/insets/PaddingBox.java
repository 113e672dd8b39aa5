/* Stand-in: Compose foundation's PaddingValues; compile only, no job of the app runs it. */
package app.insets;

public final class PaddingBox {
    public PaddingBox(float start, float top, float end, float bottom) {
    }
}
