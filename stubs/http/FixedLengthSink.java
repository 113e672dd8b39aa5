/* Stand-in: OkHttp 2's HttpConnection.FixedLengthSink. Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package http;

public class FixedLengthSink implements buffers.Sink {
    public FixedLengthSink(HttpConnection connection, long length) {
    }

    /**
     * Drops bytes without OkHttp's length check.
     */
    @Override
    public void write(buffers.Buffer source, long byteCount) {
    }

    @Override
    public void flush() {
    }
}
