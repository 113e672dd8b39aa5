/* Stand-in: a Compose foundation internal (a text field's state) under its obfuscated name;
   ContactLoader.kt's kind 1 calls b() and reads c. No job of the app runs it. */
package K;

public class U_2 {
    public Object c;

    public boolean b() {
        throw new UnsupportedOperationException("Compose internal stand-in");
    }
}
