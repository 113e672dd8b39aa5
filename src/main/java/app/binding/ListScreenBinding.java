/*
 * Holds the views of a list screen under a CoordinatorLayout root: an AppBarLayout with a
 * MaterialToolbar, an autocomplete search field, a MyRecyclerView with a fast scroller, and a
 * floating action button. It also holds three nested bindings: a FormBinding, a
 * RadioGroupDialogBinding and a ToolbarBinding. The constructor stores each argument in the field
 * of the same name, and all the fields are final, so the references are fixed once it is built.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;
import com.soltetra.commons.views.MyAutoCompleteTextView;
import com.soltetra.commons.views.MyFloatingActionButton;
import com.soltetra.commons.views.MyRecyclerView;
import com.soltetra.commons.views.MyTextView;

import app.ui.bindings.RadioGroupDialogBinding;
import app.ui.bindings.ToolbarBinding;

public final class ListScreenBinding implements ViewBinding
{
    public final CoordinatorLayout rootLayout;

    public final MyAutoCompleteTextView searchInput;

    public final ImageView backIcon;

    public final ImageView clearIcon;

    /**
     * A FormBinding, so its own root depends on which FormBinding constructor built it: the scroll
     * view for variant 0, the constraint layout for variant 1.
     */
    public final FormBinding emptyStateBinding;

    public final MyFloatingActionButton addButton;

    public final LinearLayout headerContainer;

    public final MyTextView titleText;

    public final MyTextView subtitleText;

    public final ImageView avatarIcon;

    public final RadioGroupDialogBinding itemBinding;

    public final RelativeLayout contentRow;

    public final AppBarLayout appBar;

    /**
     * A second CoordinatorLayout kept apart from rootLayout; getRoot never returns this one.
     */
    public final CoordinatorLayout mainCoordinator;

    public final ConstraintLayout listContainer;

    public final RecyclerViewFastScroller fastScroller;

    public final MyRecyclerView recyclerView;

    /**
     * This toolbar widget and toolbarBinding below are separate references, and nothing in this
     * class links them.
     */
    public final MaterialToolbar toolbar;

    public final ToolbarBinding toolbarBinding;

    public final ConstraintLayout footerLayout;

    /**
     * Arguments bind by position. Several neighbours share a type, such as backIcon and clearIcon
     * (both ImageView) or titleText and subtitleText (both MyTextView). Swapping such a pair still
     * compiles but binds the wrong view.
     */
    public ListScreenBinding(CoordinatorLayout rootLayout,
            MyAutoCompleteTextView searchInput, ImageView backIcon,
            ImageView clearIcon, FormBinding emptyStateBinding,
            MyFloatingActionButton addButton, LinearLayout headerContainer,
            MyTextView titleText, MyTextView subtitleText, ImageView avatarIcon,
            RadioGroupDialogBinding itemBinding, RelativeLayout contentRow,
            AppBarLayout appBar, CoordinatorLayout mainCoordinator,
            ConstraintLayout listContainer,
            RecyclerViewFastScroller fastScroller, MyRecyclerView recyclerView,
            MaterialToolbar toolbar, ToolbarBinding toolbarBinding,
            ConstraintLayout footerLayout)
    {
        this.rootLayout = rootLayout;

        this.searchInput = searchInput;

        this.backIcon = backIcon;

        this.clearIcon = clearIcon;

        this.emptyStateBinding = emptyStateBinding;

        this.addButton = addButton;

        this.headerContainer = headerContainer;

        this.titleText = titleText;

        this.subtitleText = subtitleText;

        this.avatarIcon = avatarIcon;

        this.itemBinding = itemBinding;

        this.contentRow = contentRow;

        this.appBar = appBar;

        this.mainCoordinator = mainCoordinator;

        this.listContainer = listContainer;

        this.fastScroller = fastScroller;

        this.recyclerView = recyclerView;

        this.toolbar = toolbar;

        this.toolbarBinding = toolbarBinding;

        this.footerLayout = footerLayout;
    }

    @Override
    public final View getRoot()
    {
        return rootLayout;
    }
}
