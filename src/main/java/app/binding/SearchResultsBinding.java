/*
 * Groups the views of a list screen that also has a search menu, search results, placeholders, a
 * progress indicator and a floating button, all passed in ready-made. The constructor only copies
 * references into final fields, and getRoot returns the outer ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;
import com.soltetra.commons.views.MyRecyclerView;
import com.soltetra.commons.views.MySearchMenu;
import com.soltetra.commons.views.MyTextView;

import androidx.viewbinding.ViewBinding;

public final class SearchResultsBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TextView title;

    public final RecyclerViewFastScroller fastScroller;

    public final MyRecyclerView recyclerView;

    public final LinearProgressIndicator progressIndicator;

    /**
     * Typed only as View, so callers must cast it to use any subclass method.
     */
    public final View divider;

    public final CoordinatorLayout coordinatorLayout;

    public final MySearchMenu searchMenu;

    public final ImageView conversationsFab;

    public final MyTextView noConversations;

    public final MyTextView noConversationsStart;

    public final RelativeLayout searchHolder;

    public final MyTextView searchPlaceholder;

    public final MyTextView searchPlaceholder2;

    public final MyRecyclerView searchResultsList;

    public final TextView subtitle;

    /**
     * Stores every argument unchecked. With two MyRecyclerViews, two TextViews and four
     * MyTextViews in the signature, argument order alone keeps each field on the right view.
     */
    public SearchResultsBinding(ConstraintLayout root, TextView title, RecyclerViewFastScroller fastScroller,
                                MyRecyclerView recyclerView,
                                LinearProgressIndicator progressIndicator, View divider,
                                CoordinatorLayout coordinatorLayout, MySearchMenu searchMenu,
                                ImageView conversationsFab, MyTextView noConversations, MyTextView noConversationsStart,
                                RelativeLayout searchHolder, MyTextView searchPlaceholder, MyTextView searchPlaceholder2,
                                MyRecyclerView searchResultsList, TextView subtitle) {
        this.root = root;
        this.title = title;
        this.fastScroller = fastScroller;
        this.recyclerView = recyclerView;
        this.progressIndicator = progressIndicator;
        this.divider = divider;
        this.coordinatorLayout = coordinatorLayout;
        this.searchMenu = searchMenu;
        this.conversationsFab = conversationsFab;
        this.noConversations = noConversations;
        this.noConversationsStart = noConversationsStart;
        this.searchHolder = searchHolder;
        this.searchPlaceholder = searchPlaceholder;
        this.searchPlaceholder2 = searchPlaceholder2;
        this.searchResultsList = searchResultsList;
        this.subtitle = subtitle;
    }

    /**
     * root is a ConstraintLayout, so getRoot can never return the coordinatorLayout field, whose
     * type differs.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
