/* Stand-in: Compose's Placeable (apparent offset and place with a layer block). */
package layout;

import kotlin.jvm.functions.Function1;

public class PlaceableNode {
    public long apparentOffset;

    /**
     * Places nothing here, unlike Compose.
     */
    public void placeWithBlock(long position, float zIndex, Function1 layerBlock) {
    }
}
