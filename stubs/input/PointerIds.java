/* Stand-in: Compose's PointerId equality. Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package input;

public final class PointerIds {
    public static boolean matches(long a, long b) {
        return a == b;
    }
}
