/* Stand-in: Compose foundation's lazy list item content lambda; compile only, no job of the app runs it. */
package app.ui.item;

public final class RenderLambda {
    public RenderLambda(compose.runtime.slots.LazyListItems items, int index, int kind) {
    }
}
