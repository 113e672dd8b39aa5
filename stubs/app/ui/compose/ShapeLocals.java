/* Stand-in: Material 3's LocalShapes; compile only, no job of the app runs it. */
package app.ui.compose;

public final class ShapeLocals {
    /**
     * Null here, unlike Material 3's LocalShapes.
     */
    public static final app.coroutines.work.StaticLocal shapes = null;
}
