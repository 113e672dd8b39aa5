/* Stand-in: the stream that Glide's InputStreamImageReader (ComponentHolder kind 10) wraps. No job of the app runs it. */
package util;

import java.io.FilterInputStream;
import java.io.InputStream;

public class PassthroughInputStream extends FilterInputStream {
    public PassthroughInputStream(InputStream in) {
        super(in);
    }
}
