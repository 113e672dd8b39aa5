/* Stand-in: Compose's LayoutCoordinates view of a NodeCoordinator. */
package node;

public class CoordinatorWrapper {
    public final NodeCoordinator coordinator;

    public CoordinatorWrapper(NodeCoordinator coordinator) {
        this.coordinator = coordinator;
    }
}
