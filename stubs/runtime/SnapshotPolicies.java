/* Stand-in: Compose's structuralEqualityPolicy. Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package runtime;

public final class SnapshotPolicies {
    public static final Object structuralEquality = new Object();
}
