/*
 * Holds a toolbar screen's views under a CoordinatorLayout root: a list, a placeholder text, a
 * subtitle and a content layout. The constructor stores each value once, and getRoot returns root.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.soltetra.commons.views.MyRecyclerView;
import com.soltetra.commons.views.MyTextView;

import androidx.viewbinding.ViewBinding;

public final class ToolbarRecyclerBinding implements ViewBinding {
    public final CoordinatorLayout coordinatorLayout;

    public final MaterialToolbar toolbar;

    public final MyRecyclerView recyclerView;

    public final MyTextView placeholder;

    public final MyTextView subtitle;

    public final ConstraintLayout contentLayout;

    public final CoordinatorLayout root;

    /**
     * Takes root first, then an inner coordinatorLayout of the same type; each argument, null
     * included, is kept exactly as passed.
     */
    public ToolbarRecyclerBinding(CoordinatorLayout root, CoordinatorLayout coordinatorLayout,
                                  MaterialToolbar toolbar, MyRecyclerView recyclerView,
                                  MyTextView placeholder, MyTextView subtitle,
                                  ConstraintLayout contentLayout) {
        this.root = root;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.placeholder = placeholder;
        this.subtitle = subtitle;
        this.contentLayout = contentLayout;
    }

    /**
     * Returns the first constructor argument as the top of the bound tree.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
