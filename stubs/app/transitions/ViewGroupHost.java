/* Stand-in: the fragment library's special-effects controller, as TaskRunnable kind 2 names it. */
package app.transitions;

import android.view.ViewGroup;

public class ViewGroupHost {
    public ViewGroup container;
}
