/* Stand-in: Kotlin's Collection.toMutableList (kotlin.collections.CollectionsKt) under an invented name. */
package collections;

import java.util.ArrayList;
import java.util.Collection;

public final class ListHelpers {
    private ListHelpers() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static ArrayList toMutableList(Collection collection) {
        return new ArrayList(collection);
    }
}
