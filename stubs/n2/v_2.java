/* Stand-in: the transition library's ViewUtils under an obfuscated name (SwipeProperty kinds 1-6,
   transition properties that no job of this app animates); each member does the plain view work. */
package n2;

import android.view.View;

public class v_2 {
    public static final v_2 a = new v_2();

    public static void a(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    public void x0(View view, Float alpha) {
        view.setTransitionAlpha(alpha);
    }

    public Float j0(View view) {
        return view.getTransitionAlpha();
    }
}
