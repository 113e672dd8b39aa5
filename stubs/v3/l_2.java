/* Stand-in: an unidentified library internal under its obfuscated name; DispatchTask kind 23 hands
   its d (a w3.j) a new H1.d_2(12, this). No job of the app runs it. */
package v3;

public class l_2<T> {
    public Object d;
}
