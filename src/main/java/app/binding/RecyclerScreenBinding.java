/*
 * Typed holder for a screen made of a toolbar, a list with a fast scroller and an empty-state
 * text; the constructor stores each view as given, and getRoot returns root.
 */
package app.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;
import com.soltetra.commons.views.MyRecyclerView;
import com.soltetra.commons.views.MyTextView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerScreenBinding implements ViewBinding {
    public final CoordinatorLayout coordinatorLayout;

    public final MaterialToolbar toolbar;

    public final RecyclerViewFastScroller fastScroller;

    public final MyRecyclerView recyclerView;

    public final MyTextView emptyText;

    public final CoordinatorLayout root;

    /**
     * root and coordinatorLayout share a type, so only their positions decide which one getRoot
     * returns; no argument is checked for null.
     */
    public RecyclerScreenBinding(CoordinatorLayout root, CoordinatorLayout coordinatorLayout,
                                 MaterialToolbar toolbar, RecyclerViewFastScroller fastScroller,
                                 MyRecyclerView recyclerView, MyTextView emptyText) {
        this.root = root;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
        this.fastScroller = fastScroller;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
