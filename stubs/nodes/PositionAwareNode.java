/* Stand-in: Compose's LayoutAwareModifierNode (onPlaced). Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package nodes;

public interface PositionAwareNode {
    void setLayoutResult(NodeCoordinator coordinates);
}
