/* Stand-in: Compose's DelegatingNode (delegate chain). Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package nodes;

public class DelegatingNode extends modifier.ModifierNode {
    public modifier.ModifierNode delegate;
}
