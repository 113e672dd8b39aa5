/* Stand-in: the transition library's ChangeBounds view-bounds holder under an obfuscated name. */
package n2;

import android.view.View;

public class d_2 {
    public int a;
    public int b;
    public int c;
    public int d;
    public View e;
    public int f;
    public int g;
}
