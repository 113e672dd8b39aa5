/* Stand-in: androidx.viewbinding.ViewBindings under the name that the first commit's bindings
   import; it hands on to the real one. */
package util;

import android.view.View;

public final class ViewBindings {
    private ViewBindings() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
