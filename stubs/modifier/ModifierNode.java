/* Stand-in: Compose's Modifier.Node (kind sets, child link) that may hold a state value. */
package modifier;

public class ModifierNode {
    public int kindSet;
    public int aggregateChildKindSet;
    public ModifierNode child;

    public Object getState() {
        return null;
    }

    public void onAttach() {
    }

    public void onDetach() {
    }
}
