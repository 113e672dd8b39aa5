/* Stand-in: OkHttp 2's RequestLine.requestPath. Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package support;

public final class RequestPaths {
    public static String requestPath(net.HttpUrl url) {
        // Always "/" here; OkHttp gives the encoded path and query.
        return "/";
    }
}
