/* Stand-in: Kotlin's Intrinsics.areEqual. Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package compare;

public final class Equality {
    public static boolean areEqual(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
