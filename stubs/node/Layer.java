/* Stand-in: a Compose Placeable that can be placed with a GraphicsLayer. */
package node;

import graphics.DrawLayer;
import layout.PlaceableNode;

public class Layer extends PlaceableNode {
    public void placeWithLayer(long position, float zIndex, DrawLayer layer) {
    }
}
