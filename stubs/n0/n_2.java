/* Stand-in: a Compose UI internal (a focus requester) under its obfuscated name; ContactLoader.kt's
   kind 1 calls b(). No job of the app runs it. */
package n0;

public class n_2 {
    public void b() {
        throw new UnsupportedOperationException("Compose internal stand-in");
    }
}
