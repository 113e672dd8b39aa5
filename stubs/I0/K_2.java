/* Stand-in: Compose UI's accessibility delegate (an internal) under its obfuscated name;
   DispatchTask kind 2 runs its semantics-change check. No job of the app runs it. */
package I0;

public class K_2 {
    public y_2 d;
    public boolean J;

    public void n() {
        throw new UnsupportedOperationException("Compose internal stand-in");
    }
}
