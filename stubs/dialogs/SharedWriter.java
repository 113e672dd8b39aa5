/* Stand-in: kotlinx.serialization's JsonToJavaStreamWriter: the stream that the export is written to, and its pooled buffers. DispatchLambda kind 4 (compile only) names Compose's Paint by this name too (setColor). */
package dialogs;

import java.io.OutputStream;

public class SharedWriter {
    public OutputStream stream;
    public byte[] byteBuffer;
    public char[] charBuffer;

    /** Gives the buffers back; the JSON goes straight to the stream, so nothing is pending. */
    public void release() {
        byteBuffer = null;
        charBuffer = null;
    }

    public void setColor(long color) {
        throw new UnsupportedOperationException("Compose Paint");
    }
}
