/* Stand-in: kotlinx.collections.immutable's SmallPersistentVector (the empty vector). */
package persistent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class SmallPersistentVector implements PersistentList {
    public static final SmallPersistentVector EMPTY = new SmallPersistentVector();
    private final List items = new ArrayList();

    void addAllInternal(Collection elements) {
        items.addAll(elements);
    }

    // Always gives another SmallPersistentVector with no 32-element cap, unlike the library, which
    // moves to a larger vector.
    public PersistentList addAll(Collection elements) {
        SmallPersistentVector vector = new SmallPersistentVector();
        vector.items.addAll(items);
        vector.items.addAll(elements);
        return vector;
    }

    public PersistentVectorBuilder builder() {
        PersistentVectorBuilder builder = new PersistentVectorBuilder();
        builder.addAll(items);
        return builder;
    }
}
