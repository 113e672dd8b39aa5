/* Stand-in: kotlinx.serialization's CharArrayPool: hands out a new array of the size asked for. */
package jsonwriter;

public final class CharArrayPool {
    public static final CharArrayPool INSTANCE = new CharArrayPool();

    private CharArrayPool() {
    }

    /**
     * Always a new array; the library reuses released ones.
     */
    public char[] take(int size) {
        return new char[size];
    }
}
