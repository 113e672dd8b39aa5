/* Stand-in: kotlinx.serialization's EnumDescriptor. */
package serializers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import descriptors.EnumKind;
import descriptors.SerialDescriptor;

public class EnumDescriptor implements SerialDescriptor {
    public final String serialName;
    private final List<String> names = new ArrayList<>();

    /**
     * Ignores elementsCount.
     */
    public EnumDescriptor(String serialName, int elementsCount) {
        this.serialName = serialName;
    }

    public void addElement(String name, boolean isOptional) {
        names.add(name);
    }

    @Override
    public Object getKind() {
        return EnumKind.INSTANCE;
    }

    @Override
    public int getElementsCount() {
        return names.size();
    }

    @Override
    public List<Object> getElementAnnotations(int index) {
        // Always empty; the real one returns annotations pushed per element.
        return Collections.emptyList();
    }

    @Override
    public String getElementName(int index) {
        return names.get(index);
    }
}
