/* Stand-in: Material's circular indeterminate animator delegate under an obfuscated name; no job of
   this app animates it. */
package o4;

public class h_2 {
    public static int[] y = new int[4];
    public static int[] z = new int[4];
    public static int[] A = new int[4];
    public float v;
    public float w;
    public Object p;
    public V1.b s;
    public s_2 t;
    public int u;
    public Object o;
}
