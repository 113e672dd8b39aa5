/*
 * Holds typed references to the views of a screen that combines a search field and header with a
 * list and a fast-scroll index. Nothing here looks views up: the creator passes every view to the
 * constructor, which stores them in final fields, and getRoot returns the outer CoordinatorLayout.
 */
package app.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.reddit.indicatorfastscroll.FastScrollerThumbView;
import com.reddit.indicatorfastscroll.FastScrollerView;
import com.soltetra.commons.views.MyEditText;
import com.soltetra.commons.views.MyRecyclerView;
import com.soltetra.commons.views.MyTextView;

import androidx.viewbinding.ViewBinding;

public final class FastScrollSearchBinding implements ViewBinding {
    public final CoordinatorLayout root;

    public final FastScrollerView fastScrollerView;

    public final FastScrollerThumbView fastScrollerThumb;

    public final MyRecyclerView recyclerView;

    public final MyEditText searchField;

    public final ImageView clearIcon;

    public final ImageView backIcon;

    public final CoordinatorLayout coordinatorLayout;

    public final RelativeLayout header;

    public final MaterialToolbar toolbar;

    public final MyTextView labelStart;

    public final MyTextView labelEnd;

    public final LinearLayout tabs;

    public final MyTextView hint;

    public final HorizontalScrollView chipScroll;

    /**
     * Assigns each argument to its field without null checks. Several parameters share a type (two
     * CoordinatorLayouts, two ImageViews, three MyTextViews), so swapped arguments still compile
     * but leave fields pointing at the wrong views.
     */
    public FastScrollSearchBinding(CoordinatorLayout root, FastScrollerView fastScrollerView,
                                   FastScrollerThumbView fastScrollerThumb, MyRecyclerView recyclerView,
                                   MyEditText searchField, ImageView clearIcon, ImageView backIcon,
                                   CoordinatorLayout coordinatorLayout, RelativeLayout header,
                                   MaterialToolbar toolbar, MyTextView labelStart, MyTextView labelEnd,
                                   LinearLayout tabs, MyTextView hint, HorizontalScrollView chipScroll) {
        this.root = root;
        this.fastScrollerView = fastScrollerView;
        this.fastScrollerThumb = fastScrollerThumb;
        this.recyclerView = recyclerView;
        this.searchField = searchField;
        this.clearIcon = clearIcon;
        this.backIcon = backIcon;
        this.coordinatorLayout = coordinatorLayout;
        this.header = header;
        this.toolbar = toolbar;
        this.labelStart = labelStart;
        this.labelEnd = labelEnd;
        this.tabs = tabs;
        this.hint = hint;
        this.chipScroll = chipScroll;
    }

    /**
     * Returns root, the first constructor argument, which ViewBinding treats as the top of the
     * bound tree.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
