/* Stand-in: Material's progress drawable under an obfuscated name. */
package o4;

public class p_2 {
    public void invalidateSelf() {
    }
}
