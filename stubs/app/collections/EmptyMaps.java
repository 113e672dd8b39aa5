/* Stand-in: Kotlin's EmptyMap; the empty map. */
package app.collections;

public final class EmptyMaps {
    public static final java.util.Map INSTANCE = java.util.Collections.emptyMap();
}
