/* Stand-in: Compose's SemanticsNode (its layout node). */
package semantics;

import node.LayoutNode;

public class ItemNode {
    public LayoutNode node;
}
