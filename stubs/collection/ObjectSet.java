/* Stand-in: androidx.collection's ScatterSet internals (element slots and metadata groups). */
package collection;

import java.util.Arrays;

public class ObjectSet {
    public Object[] elements = new Object[0];
    public long[] metadata = new long[0];

    /**
     * Clears only elements; ScatterSet also resets metadata and size.
     */
    public void clear() {
        Arrays.fill(elements, null);
    }
}
