/* Stand-in: Compose's LayoutNodeLayoutDelegate. Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package nodes;

public class LayoutNodeDelegate {
    public int layoutState;
    public boolean measurePending;
    public boolean layoutPending;
}
