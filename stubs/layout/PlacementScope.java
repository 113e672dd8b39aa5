/* Stand-in: Compose's Placeable.PlacementScope. */
package layout;

public class PlacementScope {
    public static void prepare(PlacementScope scope, PlaceableNode placeable) {
    }
}
