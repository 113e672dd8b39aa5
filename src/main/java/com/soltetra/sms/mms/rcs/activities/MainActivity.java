package com.soltetra.sms.mms.rcs.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.binding.SearchResultsBinding;
import app.model.Conversation;

import base.BindingActivity;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;
import com.soltetra.commons.views.MyRecyclerView;
import com.soltetra.commons.views.MySearchMenu;
import com.soltetra.commons.views.MyTextView;
import com.soltetra.sms.mms.rcs.R;

import java.util.ArrayList;

/** The main screen, which the launcher and the permission screen open. */
public final class MainActivity extends BindingActivity {
    private SearchResultsBinding binding;

    @Override
    public final ArrayList<Integer> getAppIconIds() {
        ArrayList<Integer> iconIds = this.getIntent().getIntegerArrayListExtra("app_icon_ids");
        return iconIds == null ? new ArrayList<>() : iconIds;
    }

    @Override
    public final String getAppLauncherName() {
        String launcherName = this.getIntent().getStringExtra("app_launcher_name");
        return launcherName == null ? "" : launcherName;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main);
        this.binding = new SearchResultsBinding(findViewById(R.id.main_root),
                (TextView) findViewById(R.id.main_title),
                (RecyclerViewFastScroller) findViewById(R.id.conversations_fastscroller),
                (MyRecyclerView) findViewById(R.id.conversations_list),
                (LinearProgressIndicator) findViewById(R.id.conversations_progress_bar),
                findViewById(R.id.main_divider),
                (CoordinatorLayout) findViewById(R.id.main_coordinator),
                (MySearchMenu) findViewById(R.id.main_menu),
                (ImageView) findViewById(R.id.conversations_fab),
                (MyTextView) findViewById(R.id.no_conversations),
                (MyTextView) findViewById(R.id.no_conversations_start),
                (RelativeLayout) findViewById(R.id.search_holder),
                (MyTextView) findViewById(R.id.search_placeholder),
                (MyTextView) findViewById(R.id.search_placeholder_2),
                (MyRecyclerView) findViewById(R.id.search_results_list),
                (TextView) findViewById(R.id.main_subtitle));
    }

    public final SearchResultsBinding getBinding() {
        return binding;
    }

    /** Lists the conversations; cached is true while they come from the messages database. */
    public final void showConversations(ArrayList<Conversation> conversations, boolean cached) {
    }

    /** Searches conversations and messages for the text; an empty text closes the results. */
    public final void searchTextChanged(String text, boolean forceUpdate) {
    }

    /** Shows the placeholder in place of the list when there is nothing to list. */
    public final void updateEmptyState(boolean isEmpty) {
        this.findViewById(R.id.no_conversations).setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }
}
