/* Stand-in: OkHttp 2's HttpConnection (HTTP/1 codec). Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package http;

public class HttpConnection {
    public int state;
    public int onIdle;
    public Object pool;
    public Connection connection;
    public buffers.Sink sink;

    public AbstractSource newFixedLengthSource(long length) {
        return new AbstractSource();
    }

    public net.Response readResponse() {
        return new net.Response();
    }

    /**
     * Writes nothing here, unlike OkHttp.
     */
    public void writeRequest(input.Headers headers, String requestLine) {
    }
}
