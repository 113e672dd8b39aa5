/* Stand-in: Okio's Okio.buffer(Source). Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package buffers;

public final class BufferUtils {
    /**
     * Returns source unwrapped, while Okio wraps it in a buffered source.
     */
    public static Object buffer(Object source) {
        return source;
    }
}
