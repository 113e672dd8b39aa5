/* Stand-in: the Compose runtime's ThreadMap (a sorted id-to-value map for SnapshotThreadLocal), with the members
   ComponentHolder kind 11 uses. */
package snapshot;

import java.util.Arrays;

public final class ThreadMap {
    private final long[] keys;
    public final Object[] values;

    public ThreadMap(long[] keys, Object[] values) {
        this.keys = keys;
        this.values = values;
    }

    /** The index of id, or a negative number when it is absent. */
    public int find(long id) {
        return Arrays.binarySearch(keys, id);
    }

    /** A copy that also holds id, which must be absent here. */
    public ThreadMap newWith(long id, Object value) {
        int at = -find(id) - 1;
        long[] newKeys = new long[keys.length + 1];
        Object[] newValues = new Object[keys.length + 1];
        System.arraycopy(keys, 0, newKeys, 0, at);
        System.arraycopy(values, 0, newValues, 0, at);
        newKeys[at] = id;
        newValues[at] = value;
        System.arraycopy(keys, at, newKeys, at + 1, keys.length - at);
        System.arraycopy(values, at, newValues, at + 1, keys.length - at);
        return new ThreadMap(newKeys, newValues);
    }
}
