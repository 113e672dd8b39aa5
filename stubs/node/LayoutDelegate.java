/* Stand-in: Compose's LayoutNodeLayoutDelegate (layout node and outer coordinator). */
package node;

public class LayoutDelegate {
    public LayoutNode layoutNode;
    public NodeCoordinator coordinator;

    public NodeCoordinator getCoordinator() {
        return coordinator;
    }
}
