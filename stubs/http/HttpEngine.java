/* Stand-in: OkHttp 2's HttpEngine. Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package http;

public class HttpEngine {
    public net.Request request;
    public long sentRequestMillis = -1;
    public Connection connection;

    public static boolean hasBody(net.Response response) {
        // Always false here, whatever the response.
        return false;
    }

    public net.Response getResponse() {
        return null;
    }
}
