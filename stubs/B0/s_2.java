/* Stand-in: Compose UI's software keyboard controller (an internal) under its obfuscated name;
   DispatchTask kind 6 reads p and calls v (show) or o (hide). No job of the app runs it. */
package B0;

public class s_2 {
    public Object p;

    public void v() {
        throw new UnsupportedOperationException("Compose internal stand-in");
    }

    public void o() {
        throw new UnsupportedOperationException("Compose internal stand-in");
    }
}
