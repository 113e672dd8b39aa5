/* Stand-in: Compose's Modifier.Node (kind sets and chain links). */
package modifier;

public class NodeBase {
    public int kindSet;
    public int aggregateChildKindSet;
    public NodeBase parent;
    public NodeBase child;
}
