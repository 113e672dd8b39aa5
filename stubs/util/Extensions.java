/* Stand-in: a grab-bag under one invented name: kotlinx.serialization's buildSerialDescriptor
   (library internal, no job runs it) and the commons getFilenameFromPath (does the plain work). */
package util;

import descriptors.SerialDescriptor;

public final class Extensions {
    private Extensions() {
    }

    public static SerialDescriptor buildSerialDescriptor(String serialName, Object kind, SerialDescriptor[] typeParameters,
            Object builder) {
        throw new UnsupportedOperationException("kotlinx.serialization descriptors are not used by the app");
    }

    /** The part of the path after its last '/'. */
    public static String getFilenameFromPath(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
