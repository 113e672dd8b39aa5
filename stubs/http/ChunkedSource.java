/* Stand-in: OkHttp 2's HttpConnection.ChunkedSource. Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package http;

public class ChunkedSource extends AbstractSource {
    public ChunkedSource(HttpConnection connection, HttpEngine httpEngine) {
    }
}
