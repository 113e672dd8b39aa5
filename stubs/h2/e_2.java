/* Stand-in: a Compose runtime internal (a saveable-state registry entry) under its obfuscated
   name; ContactLoader.kt's kind 0 reads its field d. No job of the app runs it. */
package h2;

public class e_2 {
    public Object d;
}
