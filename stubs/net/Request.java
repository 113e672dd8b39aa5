/* Stand-in: OkHttp 2's Request (method, url, headers). Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package net;

public class Request {
    public String method;
    public HttpUrl url;
    public input.Headers headers;
}
