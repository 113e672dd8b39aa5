/* Stand-in: OkHttp 2's HttpConnection.UnknownLengthSource. Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package http;

public class UnknownLengthSource extends AbstractSource {
    public UnknownLengthSource(HttpConnection connection) {
    }
}
