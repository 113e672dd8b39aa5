/* Stand-in: Compose's Key equality (folded into WrappedValue). No job of the app runs it. */
package key;

public final class Keys {
    public static boolean equal(long first, long second) {
        return first == second;
    }
}
