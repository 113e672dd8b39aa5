/* Stand-in: Kotlin's List.dropLast(n), Iterable.joinToString, arrayListOf(vararg) and
   Collection.toList (kotlin.collections.CollectionsKt) under an invented name; note dropLast takes
   the count first. */
package collections;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static List dropLast(int count, List list) {
        return kotlin.collections.CollectionsKt.dropLast(list, count);
    }

    @SuppressWarnings("rawtypes")
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        return CollectionExtensions.joinToString(iterable, separator, prefix, postfix, transform, mask);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static java.util.ArrayList arrayListOf(Object[] elements) {
        return kotlin.collections.CollectionsKt.arrayListOf(elements);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static List copyOf(java.util.Collection collection) {
        return kotlin.collections.CollectionsKt.toList(collection);
    }
}
