/* Stand-in: Kotlin's Iterable.joinToString and toSet (kotlin.collections.CollectionsKt) under an
   invented name; hands on to them. The last joinToString argument is the $default mask. */
package collections;

import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class CollectionExtensions {
    private CollectionExtensions() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(iterable, separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Set toSet(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toSet(iterable);
    }
}
