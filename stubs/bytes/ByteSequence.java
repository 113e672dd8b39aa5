/* Stand-in: Okio's ByteString as OkHttp's HPACK writer (folded into WrappedValue) uses it. No job of the app runs it. */
package bytes;

public final class ByteSequence {
    public byte[] data;

    /**
     * Returns this unchanged, while Okio gives an ASCII-lowercased copy.
     */
    public ByteSequence toLowerCase() {
        return this;
    }
}
