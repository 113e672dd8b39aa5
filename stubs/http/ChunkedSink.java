/* Stand-in: OkHttp 2's HttpConnection.ChunkedSink. Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package http;

public class ChunkedSink implements buffers.Sink {
    public ChunkedSink(HttpConnection connection) {
    }

    /**
     * Drops the bytes here, unlike OkHttp.
     */
    @Override
    public void write(buffers.Buffer source, long byteCount) {
    }

    @Override
    public void flush() {
    }
}
