/* Stand-in: the MMS SMIL document (its root element). */
package xmldom;

import org.w3c.dom.Element;

public class XmlDocument {
    public Element documentElement;

    public Element getDocumentElement() {
        return documentElement;
    }
}
