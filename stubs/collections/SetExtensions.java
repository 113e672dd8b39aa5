/* Stand-in: Kotlin's Set.plus(element) (kotlin.collections.SetsKt) under an invented name. */
package collections;

import java.util.Set;

public final class SetExtensions {
    private SetExtensions() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Set plus(Set set, Object element) {
        return kotlin.collections.SetsKt.plus(set, element);
    }
}
