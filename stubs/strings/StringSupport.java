/* Stand-in: small Kotlin string helpers (checkValue, concat). Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package strings;

public final class StringSupport {
    public static void checkValue(Object value) {
        java.util.Objects.requireNonNull(value);
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
