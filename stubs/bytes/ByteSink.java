/* Stand-in: Okio's BufferedSink as OkHttp's HPACK writer (folded into WrappedValue) uses it. No job of the app runs it. */
package bytes;

public interface ByteSink {
    ByteSink write(ByteSequence bytes);

    ByteSink writeByte(int b);
}
