/* Stand-in: Compose's DelegatableNode helpers (requireOwner lookup, pop of the node stack). */
package node;

import app.tasks.OwnerRef;
import modifier.NodeBase;
import state.LocalKey;
import vector.MutableVector;

public final class NodeKt {
    private NodeKt() {
    }

    public static Object requireOwner(OwnerRef node, LocalKey key) {
        throw new UnsupportedOperationException();
    }

    public static NodeBase popNext(MutableVector stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        // This stub leaves the popped slot filled, where Compose's removeAt clears it.
        stack.size--;
        return (NodeBase) stack.content[stack.size];
    }
}
