/* Stand-in: Kotlin's List.firstOrNull(); hands on to it. */
package app.collections;

public final class ListExtensions {
    public static Object firstOrNull(java.util.List list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }
}
