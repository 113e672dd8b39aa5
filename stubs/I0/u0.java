/* Stand-in: a Compose UI internal (the software keyboard controller) under its obfuscated name;
   ContactLoader.kt's kind 1 calls b(). No job of the app runs it. */
package I0;

public class u0 {
    public void b() {
        throw new UnsupportedOperationException("Compose internal stand-in");
    }
}
