/* Stand-in: kotlinx.serialization's SerialDescriptorImpl (its type parameters feed hashCode). */
package descriptors;

public class DescriptorImpl {
    public SerialDescriptor[] typeParameterDescriptors = new SerialDescriptor[0];
}
