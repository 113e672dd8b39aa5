/* Stand-in: ViewBinding's ViewBindings.findChildViewById under the name the view bindings call;
   hands on to the real one. */
package helpers;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ViewLookup {
    private ViewLookup() {
    }

    public static View findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
