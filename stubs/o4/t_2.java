/* Stand-in: Material's linear disjoint animator delegate under an obfuscated name. */
package o4;

import android.view.animation.Interpolator;

public class t_2 {
    public static int[] z = new int[4];
    public static int[] y = new int[4];
    public float w;
    public Object p;
    public Interpolator[] s;
    public boolean v;
    public s_2 t;
    public int u;
    public Object o;
}
