/* Stand-in: Material's progress indicator spec, of which only the indicator colours are read. */
package o4;

public class s_2 {
    public int[] c;
}
