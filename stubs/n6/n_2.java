/* Stand-in: Kotlin's CollectionsKt.getLastIndex under the obfuscated name CursorCollector calls. */
package n6;

public final class n_2 {
    private n_2() {
    }

    public static int D0(java.util.List<?> list) {
        return list.size() - 1;
    }
}
