/* Stand-in: Kotlin's Iterable.toCollection (kotlin.collections.CollectionsKt) under an invented name. */
package collections;

import java.util.Collection;

public final class IterableUtils {
    private IterableUtils() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Collection toCollection(Iterable iterable, Collection destination) {
        return kotlin.collections.CollectionsKt.toCollection(iterable, destination);
    }
}
