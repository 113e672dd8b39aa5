/* Stand-in: Compose's LayoutNode.requireOwner. */
package node;

public final class NodeOwners {
    private NodeOwners() {
    }

    public static Object getOwner(LayoutNode node) {
        // Always throws, where Compose returns the attached Owner.
        throw new UnsupportedOperationException();
    }
}
