/* Stand-in: Compose's NodeChain (head). Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package nodes;

public class NodeChain {
    public modifier.ModifierNode head;
}
