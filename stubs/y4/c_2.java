/* Stand-in: a Material text-field end-icon delegate under its obfuscated name; DispatchTask kind 25
   calls t(true). No job of the app runs it. */
package y4;

public class c_2 {
    public void t(boolean animate) {
        throw new UnsupportedOperationException("Material internal stand-in");
    }
}
