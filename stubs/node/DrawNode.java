/* Stand-in: Compose's SemanticsModifierNode. */
package node;

import modifier.NodeBase;
import semantics.Flags;

public class DrawNode extends NodeBase {
    public boolean shouldClearDescendants() {
        return false;
    }

    public boolean shouldMergeDescendants() {
        return false;
    }

    public void applyTo(Flags flags) {
    }
}
