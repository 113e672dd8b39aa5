/* Stand-in: kotlinx.serialization's descriptor hashCodeImpl. */
package serialization;

import java.util.Arrays;

import descriptors.DescriptorImpl;
import descriptors.SerialDescriptor;

public final class DescriptorUtils {
    private DescriptorUtils() {
    }

    /**
     * Ignores descriptor, hashing type parameters only.
     */
    public static int hashCodeImpl(DescriptorImpl descriptor, SerialDescriptor[] typeParams) {
        return Arrays.hashCode(typeParams);
    }
}
