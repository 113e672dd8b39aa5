/* Stand-in: Compose's NodeCoordinator (the coordinator it is wrapped by, placement scope). */
package node;

import layout.PlacementScope;

public class NodeCoordinator extends Layer {
    public NodeCoordinator wrappedBy;
    public PlacementScope placementScope;
}
