/* Stand-in: kotlinx.collections.immutable's PersistentVectorBuilder (a list that builds). */
package persistent;

import java.util.ArrayList;

import immutable.PersistentListBuilder;

@SuppressWarnings("rawtypes")
public class PersistentVectorBuilder extends ArrayList implements PersistentListBuilder {
    /**
     * Always copies into a SmallPersistentVector, whatever the size, unlike the library's builder.
     */
    @SuppressWarnings("unchecked")
    public PersistentList build() {
        SmallPersistentVector vector = new SmallPersistentVector();
        vector.addAllInternal(this);
        return vector;
    }
}
