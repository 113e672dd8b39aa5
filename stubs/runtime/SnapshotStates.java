/* Stand-in: Compose's mutableStateOf. Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package runtime;

public final class SnapshotStates {
    public static MutableStateValue mutableStateOf(Object value, Object policy) {
        // Ignores policy and rejects writes, unlike Compose's mutableStateOf.
        return () -> value;
    }
}
