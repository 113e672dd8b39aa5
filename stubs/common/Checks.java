/* Stand-in: Glide's Preconditions.checkNotNull(arg, message). Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package common;

public final class Checks {
    public static <T> T checkNotNull(T arg, String message) {
        if (arg == null) {
            throw new NullPointerException(message);
        }
        return arg;
    }
}
