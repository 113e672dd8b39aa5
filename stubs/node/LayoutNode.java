/* Stand-in: Compose's LayoutNode (its node chain). */
package node;

public class LayoutNode {
    public NodeChain nodes = new NodeChain();
}
