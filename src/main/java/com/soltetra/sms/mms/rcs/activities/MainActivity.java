package com.soltetra.sms.mms.rcs.activities;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.Telephony;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import adapters.ConversationsAdapter;

import androidx.activity.OnBackPressedCallback;

import app.actions.ActionRefresh;
import app.actions.AppConfig;
import app.actions.DispatchTask;
import app.animation.DeferredAction;
import app.binding.SearchResultsBinding;
import app.colorpicker.ColorPickerUtils;
import app.contacts.ContactQueries;
import app.executor.TaskExecutor;
import app.helpers.ContextHelpers;
import app.model.Conversation;
import app.ui.ListPage;
import app.ui.compose.ViewUtils;
import app.ui.dispatch.TaskRunnable;

import base.BindingActivity;

import com.soltetra.sms.mms.rcs.R;
import com.soltetra.sms.mms.rcs.models.SearchResult;

import dao.ConversationDao;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

/** The main screen, which the launcher and the permission screen open. */
public final class MainActivity extends BindingActivity {
    private SearchResultsBinding binding;
    private ConversationsAdapter conversationsAdapter;
    /**
     * The latest search text. A search whose text no longer matches it has been overtaken, and its
     * results are dropped.
     */
    private String lastSearchedText = "";
    /**
     * Kept in a field so that onPause removes the same Runnable that onResume added.
     */
    private final Runnable refresh = this::loadConversations;

    @Override
    public final ArrayList<Integer> getAppIconIds() {
        // Without the extra, the screen offers no icons rather than null.
        ArrayList<Integer> iconIds = this.getIntent().getIntegerArrayListExtra("app_icon_ids");
        return iconIds == null ? new ArrayList<>() : iconIds;
    }

    @Override
    public final String getAppLauncherName() {
        // Without the extra, the name is "" rather than null.
        String launcherName = this.getIntent().getStringExtra("app_launcher_name");
        return launcherName == null ? "" : launcherName;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main);
        this.binding = new SearchResultsBinding(findViewById(R.id.main_root),
                findViewById(R.id.main_title),
                findViewById(R.id.conversations_fastscroller),
                findViewById(R.id.conversations_list),
                findViewById(R.id.conversations_progress_bar),
                findViewById(R.id.main_divider),
                findViewById(R.id.main_coordinator),
                findViewById(R.id.main_menu),
                findViewById(R.id.conversations_fab),
                findViewById(R.id.no_conversations),
                findViewById(R.id.no_conversations_start),
                findViewById(R.id.search_holder),
                findViewById(R.id.search_placeholder),
                findViewById(R.id.search_placeholder_2),
                findViewById(R.id.search_results_list),
                findViewById(R.id.main_subtitle));
        conversationsAdapter = new ConversationsAdapter(this, () -> {
            loadConversations();
            return Unit.INSTANCE;
        });
        binding.recyclerView.setAdapter(conversationsAdapter);
        // hideTopBar and closeSearch are field initializers, so they already exist when onCreate
        // registers them.
        binding.recyclerView.addOnScrollListener(hideTopBar);
        binding.searchMenu.setOnSearchTextChanged(text -> {
            searchTextChanged(text, false);
            return Unit.INSTANCE;
        });
        binding.conversationsFab.setOnClickListener(view -> startActivity(new Intent(this, NewMessageActivity.class)));
        // The callback starts disabled, and searchTextChanged enables it only while there is
        // search text. Otherwise Back behaves as usual.
        getOnBackPressedDispatcher().addCallback(this, closeSearch);
    }

    /** Back with the search open closes it (DispatchTask kind 17) and clears the field (kind 16). */
    private final OnBackPressedCallback closeSearch = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            // The field is cleared first. Clearing reports "", which hides the results and
            // disables this callback, and then kind 17 closes the search.
            new DispatchTask(16, binding.searchMenu).run();
            new DispatchTask(17, MainActivity.this).run();
        }
    };

    /** With "hide the top bar when scrolling", the action bar hides while the list scrolls down and shows on scroll up. */
    private final RecyclerView.OnScrollListener hideTopBar = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView view, int dx, int dy) {
            // dy == 0 changes nothing, so a scroll pass with no vertical movement neither hides
            // nor shows the bar. The setting is read on every scroll step.
            if (getSupportActionBar() != null && dy != 0 && AppConfig.get(MainActivity.this).getHideTopBarWhenScroll()) {
                if (dy > 0) {
                    getSupportActionBar().hide();
                } else {
                    getSupportActionBar().show();
                }
            }
        }
    };

    public final SearchResultsBinding getBinding() {
        return binding;
    }

    @Override
    protected void onResume() {
        super.onResume();
        activities.BaseActivity.applyColors(this);
        // The listener is registered only while the screen is resumed. A refresh in the background
        // is missed, but loadConversations below catches up.
        ActionRefresh.listeners.add(refresh);
        // The rows take the settings changed meanwhile (text and avatar sizes...).
        conversationsAdapter.refreshState();
        conversationsAdapter.notifyDataSetChanged();
        // The list is read again on every return to the screen.
        loadConversations();
    }

    @Override
    protected void onPause() {
        super.onPause();
        ActionRefresh.listeners.remove(refresh);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.settings) {
            startActivity(new Intent(this, SettingsActivity.class));
        } else if (item.getItemId() == R.id.show_archived) {
            startActivity(new Intent(this, ArchivedActivity.class));
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /** Lists the stored conversations at once; TaskRunnable kind 4 then refreshes them from the phone. */
    private void loadConversations() {
        TaskExecutor.execute(() -> {
            ConversationDao dao = ContextHelpers.getConversationsDao(this);
            // Copied into a mutable list because showConversations may sort it in place.
            ArrayList<Conversation> conversations = new ArrayList<>(dao.getConversations(false));
            List<Conversation> archived = dao.getConversations(true);
            runOnUiThread(new TaskRunnable(this, conversations, archived, 4));
            return Unit.INSTANCE;
        });
    }

    /** Lists the conversations; cached is true while they come from the messages database. */
    public final void showConversations(ArrayList<Conversation> conversations, boolean cached) {
        // The spinner shows only while the cached list is still empty. Once the phone's list
        // arrives (cached false), it is hidden.
        ViewUtils.setVisible(binding.progressIndicator, cached && conversations.isEmpty());
        if (AppConfig.get(this).getUnreadAtTop()) {
            // Sorting on the read flag ascending puts unread first. Within each group, the newest
            // date comes first.
            conversations.sort(Comparator.comparing(Conversation::getRead).thenComparing(Conversation::getDate, Comparator.reverseOrder()));
        }
        // This runs once the adapter has taken the list, so the empty hint reflects what is
        // actually shown.
        conversationsAdapter.submitList(conversations, () -> {
            ViewUtils.setVisible(binding.noConversationsStart, conversations.isEmpty());
            new DeferredAction(this, new ListPage(conversationsAdapter), false, 4).invoke();
        });
    }

    /** Searches conversations and messages for the text; an empty text closes the results. */
    public final void searchTextChanged(String text, boolean forceUpdate) {
        // Set before the background search starts, so any search already running for older text is
        // recognised as stale.
        lastSearchedText = text;
        ViewUtils.setVisible(binding.searchHolder, !text.isEmpty());
        // Back closes the search only while there is text.
        closeSearch.setEnabled(!text.isEmpty());
        if (text.isEmpty()) {
            return;
        }
        TaskExecutor.execute(() -> {
            ArrayList<SearchResult> results = searchConversationsAndMessages(text);
            runOnUiThread(() -> {
                // Late results for older text are dropped. For example, if "ab" then "abc" is
                // typed, the "ab" results arriving after are ignored, as are any arriving after
                // the field is cleared.
                if (text.equals(lastSearchedText)) {
                    new TaskRunnable(this, results, text, 3).run();
                }
            });
            return Unit.INSTANCE;
        });
    }

    /** Conversations whose name or number holds the text, then texts of the phone that hold it. */
    private ArrayList<SearchResult> searchConversationsAndMessages(String text) {
        ArrayList<SearchResult> results = new ArrayList<>();
        // Names match without regard to case in the default locale. Numbers match the text as
        // typed.
        String needle = text.toLowerCase(Locale.getDefault());
        for (Conversation conversation : ContextHelpers.getConversationsDao(this).getConversations(false)) {
            if (conversation.getTitle().toLowerCase(Locale.getDefault()).contains(needle)
                    || conversation.getPhoneNumber().contains(text)) {
                // -1 stands where a message id goes, because the hit is a whole conversation. The
                // conversation date is in seconds, so 90 becomes 90000 ms.
                results.add(new SearchResult(-1, conversation.getTitle(), conversation.getPhoneNumber(),
                        formatDate(conversation.getDate() * 1000L), conversation.getThreadId(),
                        conversation.getPhotoUri(), conversation.getPhoneNumber()));
            }
        }
        // The column order fixes the indexes read below: 0 _id, 1 body, 2 date, 3 thread_id, 4
        // address.
        String[] projection = {"_id", "body", "date", "thread_id", "address"};
        // The text is a bound argument, so quotes in it cannot break the query. A % or _ inside it
        // still acts as a LIKE wildcard. The cursor closes even on an exception, and a null cursor
        // yields no message hits.
        try (Cursor cursor = getContentResolver().query(Telephony.Sms.CONTENT_URI, projection, "body LIKE ?",
                new String[]{"%" + text + "%"}, "date DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String address = cursor.getString(4);
                // A contacts cursor is opened and closed for each matching message, so 50 matches
                // make 50 contact queries.
                Cursor contacts = ContactQueries.queryContactCursor(this);
                String title = ContextHelpers.getNameFromContacts(this, address, contacts);
                if (contacts != null) {
                    contacts.close();
                }
                // SMS dates are already in milliseconds, so they are not multiplied.
                results.add(new SearchResult(cursor.getLong(0), title, cursor.getString(1), formatDate(cursor.getLong(2)),
                        cursor.getLong(3), "", address));
            }
        }
        return results;
    }

    private String formatDate(long millis) {
        return ColorPickerUtils.formatTimestamp(millis, this, true, false);
    }

    /** Shows the placeholder in place of the list when there is nothing to list. */
    public final void updateEmptyState(boolean isEmpty) {
        this.findViewById(R.id.no_conversations).setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }
}
