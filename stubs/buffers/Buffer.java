/* Stand-in: Okio's Buffer (size, copyTo). Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package buffers;

public class Buffer {
    public long size;

    /**
     * Copies nothing here, unlike Okio's copyTo, which copies bytes into out.
     */
    public Buffer copyTo(Buffer out, long offset, long byteCount) {
        return this;
    }
}
