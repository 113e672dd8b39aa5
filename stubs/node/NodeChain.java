/* Stand-in: Compose's NodeChain (head and tail). */
package node;

import modifier.NodeBase;

public class NodeChain {
    public NodeBase head;
    public NodeBase tail;
}
