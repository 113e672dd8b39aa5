/* Stand-in: kotlinx.serialization's JsonNamesMap helpers. */
package naming;

import java.util.Map;

import descriptors.SerialDescriptor;
import json.ParserContext;

public final class NameRegistry {
    private NameRegistry() {
    }

    public static void validateNaming(SerialDescriptor descriptor, ParserContext json) {
    }

    @SuppressWarnings("unchecked")
    public static void putAlias(Map names, SerialDescriptor descriptor, String name, int index) {
        // This stub silently overwrites a duplicate name, where kotlinx.serialization throws.
        names.put(name, index);
    }
}
