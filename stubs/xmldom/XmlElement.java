/* Stand-in: the MMS SMIL writer's element type (an org.w3c.dom Element). */
package xmldom;

public interface XmlElement extends org.w3c.dom.Element {
}
