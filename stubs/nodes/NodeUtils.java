/* Stand-in: Compose's DelegatableNode helpers (requireCoordinator, requireOwner, pop). Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package nodes;

public final class NodeUtils {
    /**
     * Gives null here; Compose's requireCoordinator never returns null.
     */
    public static NodeCoordinator requireCoordinator(Object node, int kind) {
        return null;
    }

    public static Object requireOwner(Object node) {
        throw new UnsupportedOperationException();
    }

    public static modifier.ModifierNode pop(vectors.ObjectVector stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        stack.size--;
        return (modifier.ModifierNode) stack.content[stack.size];
    }
}
