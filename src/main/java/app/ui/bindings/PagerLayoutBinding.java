/*
 * Pairs a ConstraintLayout root with a ViewPager2; the constructor only stores both, and getRoot
 * returns the layout as given.
 */
package app.ui.bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

public final class PagerLayoutBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final ViewPager2 pager;

    public PagerLayoutBinding(ConstraintLayout root, ViewPager2 pager) {
        this.root = root;
        this.pager = pager;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
