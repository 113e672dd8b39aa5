/* Stand-in: kotlinx.serialization's EnumSerializer (values and overridden descriptor). */
package enums;

public class EnumTypeSerializer {
    public Object overriddenDescriptor;
    public Object values;
}
