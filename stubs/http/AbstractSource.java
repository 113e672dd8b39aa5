/* Stand-in: OkHttp 2's HttpConnection.AbstractSource. Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package http;

public class AbstractSource {
}
