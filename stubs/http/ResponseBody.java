/* Stand-in: OkHttp 2's RealResponseBody. Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package http;

public class ResponseBody {
    public ResponseBody(input.Headers headers, Object source) {
    }
}
