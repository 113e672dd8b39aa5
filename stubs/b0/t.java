/* Stand-in: an unidentified library internal under its obfuscated name; DispatchTask kind 5 calls
   the static p. No job of the app runs it. */
package b0;

public final class t {
    private t() {
    }

    public static void p(Object value) {
        throw new UnsupportedOperationException("library internal stand-in");
    }
}
