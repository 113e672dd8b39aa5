/* Stand-in: an unidentified library internal under its obfuscated name; DispatchTask kind 4 calls
   the static a. No job of the app runs it. */
package S;

public class t_2 {
    public static void a(t_2 target) {
        throw new UnsupportedOperationException("library internal stand-in");
    }
}
