/* Stand-in: gms Preconditions.checkNotNull. Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package preconditions;

public final class Preconditions {
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
