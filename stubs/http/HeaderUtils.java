/* Stand-in: OkHttp 2's OkHeaders (contentLength). Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package http;

public final class HeaderUtils {
    public static long contentLength(input.Headers headers) {
        // Always -1, even with a Content-Length header.
        return -1;
    }
}
