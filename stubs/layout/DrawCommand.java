/* Stand-in: Compose's Placeable.PlacementScope placement calls (place, placeRelative) under an invented name; compile only: a DispatchLambda kind that no job of the app runs. */
package layout;

public class DrawCommand {
    /**
     * Both throw here; Compose places the placeable.
     */
    public static void drawWithShadow(DrawCommand scope, DrawTarget placeable, int x, int y) {
        throw new UnsupportedOperationException();
    }

    public static void drawWithoutShadow(DrawCommand scope, DrawTarget placeable, int x, int y) {
        throw new UnsupportedOperationException();
    }
}
