/* Stand-in: kotlinx.serialization's ByteArrayPool: hands out a new array of the size asked for. */
package jsonwriter;

public final class ByteArrayPool {
    public static final ByteArrayPool INSTANCE = new ByteArrayPool();

    private ByteArrayPool() {
    }

    /**
     * Always a new array; the library reuses released ones.
     */
    public byte[] take(int size) {
        return new byte[size];
    }
}
