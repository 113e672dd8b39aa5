/* Stand-in: Kotlin's collectionSizeOrDefault under an invented name. */
package collections;

import java.util.Collection;

public final class IterableExtensions {
    private IterableExtensions() {
    }

    @SuppressWarnings("rawtypes")
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
