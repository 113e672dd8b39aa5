/*
 * Binds a row with divider, chevron, date, image, snippet and title views. bind looks up each
 * child by ID in that order and returns a binding only when all are found, otherwise throwing a
 * NullPointerException naming the first missing ID. A second constructor reuses the same fields
 * for a layout whose outermost view is a CoordinatorLayout, and layoutType tells getRoot which
 * field holds the root.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;
import com.soltetra.commons.views.Breadcrumbs;
import com.soltetra.commons.views.MyFloatingActionButton;
import com.soltetra.commons.views.MyRecyclerView;
import com.soltetra.commons.views.MyTextView;
import com.soltetra.sms.mms.rcs.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchResultBinding implements ViewBinding {

    // Tells which layout this binding wraps; getRoot picks the root by it.
    public final int layoutType;

    public final RelativeLayout root;

    /**
     * Typed as View because the second constructor stores its CoordinatorLayout here instead of an
     * ImageView.
     */
    public final View divider;

    public final View chevron;

    public final View dateLabel;

    public final View thumbnail;

    public final View snippetLabel;

    public final TextView titleLabel;

    public SearchResultBinding(RelativeLayout root, ImageView divider, ImageView chevron,
            TextView dateLabel, ImageView thumbnail, TextView snippetLabel, TextView titleLabel) {
        // Code 1 makes getRoot return the root field.
        this.layoutType = 1;
        this.root = root;
        this.divider = divider;
        this.chevron = chevron;
        this.dateLabel = dateLabel;
        this.thumbnail = thumbnail;
        this.snippetLabel = snippetLabel;
        this.titleLabel = titleLabel;
    }

    public SearchResultBinding(CoordinatorLayout divider, Breadcrumbs chevron,
            MyFloatingActionButton fab, MyFloatingActionButton dateLabel,
            MyFloatingActionButton secondFab, LinearLayout layout, RecyclerViewFastScroller scroller,
            RelativeLayout root, MyTextView label, MyRecyclerView list, RelativeLayout thumbnail,
            MyRecyclerView snippetLabel, MyTextView titleLabel) {
        // Code 0 makes getRoot return divider, which here holds the CoordinatorLayout, while root
        // receives a RelativeLayout argument.
        this.layoutType = 0;
        this.divider = divider;
        this.chevron = chevron;
        this.dateLabel = dateLabel;
        this.root = root;
        this.thumbnail = thumbnail;
        this.snippetLabel = snippetLabel;
        this.titleLabel = titleLabel;
    }

    public static SearchResultBinding bind(View view) {
        // id changes before each lookup, so the exception names the first absent view; for
        // example, with divider and chevron present but no date view, it names search_result_date.
        int id = R.id.divider;
        ImageView divider = (ImageView) ViewBindings.findChildViewById(view, id);
        if (divider != null) {
            id = R.id.search_result_chevron;
            ImageView chevron = (ImageView) ViewBindings.findChildViewById(view, id);
            if (chevron != null) {
                id = R.id.search_result_date;
                TextView dateLabel = (TextView) ViewBindings.findChildViewById(view, id);
                if (dateLabel != null) {
                    // The row is cast to RelativeLayout only once the first three children are
                    // found, so a wrong root class surfaces here as ClassCastException.
                    RelativeLayout root = (RelativeLayout) view;
                    id = R.id.search_result_image;
                    ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (thumbnail != null) {
                        id = R.id.search_result_snippet;
                        TextView snippetLabel = (TextView) ViewBindings.findChildViewById(view, id);
                        if (snippetLabel != null) {
                            id = R.id.search_result_title;
                            TextView titleLabel = (TextView) ViewBindings.findChildViewById(view, id);
                            if (titleLabel != null) {
                                return new SearchResultBinding(root, divider, chevron, dateLabel,
                                        thumbnail, snippetLabel, titleLabel);
                            }
                        }
                    }
                }
            }
        }
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        switch (layoutType) {
            case 0:
                // Valid only for bindings from the second constructor, where divider is the
                // CoordinatorLayout.
                return (CoordinatorLayout) divider;
            default:
                // Any code other than 0 returns root without a cast, since the field is already a
                // RelativeLayout.
                return root;
        }
    }
}
