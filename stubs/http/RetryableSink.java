/* Stand-in: OkHttp 2's RetryableSink (content buffer). Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package http;

public class RetryableSink {
    public buffers.Buffer content = new buffers.Buffer();
}
