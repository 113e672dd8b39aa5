/* Stand-in: Glide's util.LruCache. Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package common;

public class LruCache {
    private final java.util.LinkedHashMap<Object, Object> map = new java.util.LinkedHashMap<>(100, 0.75f, true);

    /**
     * The size is ignored here, so nothing is ever evicted, unlike Glide's cache.
     */
    public LruCache(long size) {
    }

    public Object get(Object key) {
        return map.get(key);
    }

    public Object put(Object key, Object value) {
        return map.put(key, value);
    }
}
