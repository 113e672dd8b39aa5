/* Stand-in: an androidx.activity internal (probably the fully-drawn reporter) under its obfuscated
   name; DispatchTask kind 12 calls the static c. No job of the app runs it. */
package c;

public class l_2 {
    public static void c(l_2 target) {
        throw new UnsupportedOperationException("androidx.activity internal stand-in");
    }
}
