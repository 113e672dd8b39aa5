/* Stand-in: Kotlin's IntArray.toCollection (kotlin.collections.ArraysKt) under an invented name. */
package collections;

import java.util.Collection;

public final class ArrayExtensions {
    private ArrayExtensions() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Collection toCollection(int[] array, Collection destination) {
        return kotlin.collections.ArraysKt.toCollection(array, destination);
    }
}
