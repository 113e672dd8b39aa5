/* Stand-in: Compose's DepthSortedSet. Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package sets;

public class DepthSortedSet {
    public Object set = new nodes.DepthTreeSet();

    public DepthSortedSet(int flags) {
    }

    /**
     * Does nothing here; Compose's DepthSortedSet stores the node.
     */
    public void add(nodes.LayoutNode node) {
    }

    public boolean remove(nodes.LayoutNode node) {
        return false;
    }
}
