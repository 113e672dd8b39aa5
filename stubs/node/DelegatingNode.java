/* Stand-in: Compose's DelegatingNode. */
package node;

import modifier.NodeBase;

public class DelegatingNode extends NodeBase {
    public NodeBase delegate;
}
