/* Stand-in: OkHttp 2's Response (headers, header). Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package net;

public class Response {
    public input.Headers headers;

    public String header(String name) {
        return headers != null ? headers.get(name) : null;
    }
}
