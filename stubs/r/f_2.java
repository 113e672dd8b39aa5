/* Stand-in: a Compose runtime internal (a keyed store of saveable state) under its obfuscated
   name; ContactLoader.kt's kind 0 calls d(key). No job of the app runs it. */
package r;

public class f_2 {
    public Object d(Object key) {
        throw new UnsupportedOperationException("Compose internal stand-in");
    }
}
