/* Stand-in: Compose's TailModifierNode. */
package node;

import modifier.NodeBase;

public class NodeLink extends NodeBase {
}
