/* Stand-in: kotlinx.serialization's SerialDescriptor, with the members the merged classes call. */
package descriptors;

import java.util.List;

public interface SerialDescriptor {
    Object getKind();

    int getElementsCount();

    List<Object> getElementAnnotations(int index);

    String getElementName(int index);

}
