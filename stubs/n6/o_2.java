/* Stand-in: Kotlin's CollectionsKt.collectionSizeOrDefault under the obfuscated name SmsImporter calls. */
package n6;

public final class o_2 {
    private o_2() {
    }

    public static int H0(Iterable<?> items, int fallback) {
        return items instanceof java.util.Collection ? ((java.util.Collection<?>) items).size() : fallback;
    }
}
