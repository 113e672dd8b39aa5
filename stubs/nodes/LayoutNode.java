/* Stand-in: Compose's LayoutNode (the members an on-positioned walk reads). Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package nodes;

public class LayoutNode {
    public LayoutNodeDelegate layoutDelegate = new LayoutNodeDelegate();
    public boolean isDeactivated;
    public boolean needsOnPositionedDispatch;
    public NodeChain nodes = new NodeChain();

    /**
     * Always false here, so every node counts as detached.
     */
    public boolean isAttached() {
        return false;
    }

    public vectors.ObjectVector getChildren() {
        return new vectors.ObjectVector(new LayoutNode[0]);
    }
}
