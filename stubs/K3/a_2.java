/* Stand-in: emoji2's MetadataListReader.read under an obfuscated name (DispatchTask kind 3). No job
   of the app runs it. */
package K3;

import java.nio.ByteBuffer;

public final class a_2 {
    private a_2() {
    }

    public static Object V(ByteBuffer buffer) {
        throw new UnsupportedOperationException("emoji2 internal stand-in");
    }
}
