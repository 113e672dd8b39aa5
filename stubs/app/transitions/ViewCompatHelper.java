/* Stand-in: the fragment library's Operation.State.applyState, as TaskRunnable kind 1 names it. */
package app.transitions;

import android.view.View;

public final class ViewCompatHelper {
    private ViewCompatHelper() {
    }

    public static void applyState(View view, int state) {
        throw new UnsupportedOperationException("fragment special effects");
    }
}
