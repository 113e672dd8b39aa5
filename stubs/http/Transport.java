/* Stand-in: OkHttp 2's Transport. Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package http;

public interface Transport {
    void finishRequest() throws java.io.IOException;

    ResponseBody openResponseBody(net.Response response) throws java.io.IOException;

    void writeRequestHeaders(net.Request request) throws java.io.IOException;

    void flushRequestBody() throws java.io.IOException;

    void writeRequestBody(RetryableSink requestBody) throws java.io.IOException;

    void acquireConnection(HttpEngine httpEngine) throws java.io.IOException;

    net.Response readResponseHeaders() throws java.io.IOException;

    boolean isConnectionReusable();

    buffers.Sink openRequestBody(net.Request request, long contentLength) throws java.io.IOException;
}
