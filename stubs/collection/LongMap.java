/* Stand-in: Compose's LongSparseArray-like map of pointer records (folded into WrappedValue). No job of the app runs it. */
package collection;

public final class LongMap {
    public LongMap(int capacity) {
    }

    public LongMap(Object unused) {
    }

    /**
     * Always null here, as put stores nothing, unlike LongSparseArray.
     */
    public Object get(long key) {
        return null;
    }

    public void put(long key, Object value) {
    }

    public void remove(long key) {
    }
}
