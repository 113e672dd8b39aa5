/* Stand-in: Glide's RecyclableBufferedInputStream, with the members ComponentHolder reads. No job of the app runs it. */
package bitmap;

import java.io.BufferedInputStream;
import java.io.InputStream;

public final class RecyclableBufferedInputStream extends BufferedInputStream {
    public byte[] buffer = new byte[0];
    public int markLimit;

    public RecyclableBufferedInputStream(InputStream in) {
        super(in);
    }
}
