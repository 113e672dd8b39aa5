/* Stand-in: Compose's DrawScope; compile only: a DispatchLambda kind that no job of the app runs. */
package drawing;

public interface DrawScope {
    DrawContext getDrawContext();

    interface DrawContext {
        graphics.Canvas getCanvas();
    }
}
