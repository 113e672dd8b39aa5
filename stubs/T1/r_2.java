/* Stand-in: an unidentified library internal under its obfuscated name; DispatchTask kind 5 hands r
   to b0.t.p and clears it. No job of the app runs it. */
package T1;

public class r_2 {
    public Object r;
}
