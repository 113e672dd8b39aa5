/* Stand-in: Kotlin's CollectionsKt.throwIndexOverflow under an invented name; hands on to it. */
package collections;

public final class ListExtensions {
    private ListExtensions() {
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
