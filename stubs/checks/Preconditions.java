/* Stand-in: Compose's InlineClassHelper.throwIllegalArgumentException. */
package checks;

public final class Preconditions {
    private Preconditions() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
