/* Stand-in: an unidentified library internal under its obfuscated name; DispatchTask kind 23 calls
   k. No job of the app runs it. */
package w3;

public class j {
    public void k(Object task) {
        throw new UnsupportedOperationException("library internal stand-in");
    }
}
