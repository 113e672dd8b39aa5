/* Stand-in: the MMS SMIL writer's node base (its next sibling). */
package xmlnodes;

import org.w3c.dom.Node;

public class XmlNode {
    public Node nextSibling;

    public Node getNextSibling() {
        return nextSibling;
    }
}
