/* Stand-in: Okio's Sink. Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package buffers;

public interface Sink {
    void write(Buffer source, long byteCount);

    void flush();
}
