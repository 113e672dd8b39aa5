package com.soltetra.sms.mms.rcs.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Telephony;
import android.telephony.SubscriptionManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ConversationsAdapter;

import app.actions.ActionRefresh;
import app.binding.SearchResultsBinding;
import app.helpers.ContextHelpers;
import app.model.Conversation;

import com.soltetra.sms.mms.rcs.R;
import com.soltetra.sms.mms.rcs.databases.MessagesDatabase;

import messaging.ThreadMessaging;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import phone.Phone;
import store.Store;

/** The main screen lists the conversations, searches them and runs a row's swipe action. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        MessagesDatabase.instance = null;
        // Screens of earlier tests are never paused, so their refresh listeners would still run.
        ActionRefresh.listeners.clear();
        Phone.register();
    }

    @After
    public void tearDown() {
        // The purchase flag would otherwise carry over into later tests.
        Store.setPurchased(false);
    }

    private List<Conversation> stored() throws Exception {
        // Read on a separate thread and waited on. The call blocks until the query ends.
        return Executors.newSingleThreadExecutor().submit(() -> ContextHelpers.getConversationsDao(app).getConversations(false)).get();
    }

    private MainActivity open() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Phone.settle();
        Phone.settle();
        return activity;
    }

    @Test
    public void listsStoredConversationsAndThoseOnlyThePhoneHolds() throws Exception {
        // Three threads. The +15550002 text is dated a minute ahead, so it is the newest and comes
        // first, and the 2020 text comes last.
        Phone.deliverSms("+15550001", "Lunch at noon?");
        ContentValues text = new ContentValues();
        text.put("address", "+15550002");
        text.put("body", "Parcel is on its way");
        text.put("date", System.currentTimeMillis() + 60_000);
        text.put("type", Telephony.Sms.MESSAGE_TYPE_INBOX);
        app.getContentResolver().insert(Telephony.Sms.Inbox.CONTENT_URI, text);
        // A text of an earlier year shows its date with the year, and its time.
        inbox("+15550003", "Happy new year", new GregorianCalendar(2020, Calendar.MARCH, 5, 14, 30).getTimeInMillis(), 1);

        MainActivity activity = open();
        RecyclerView list = activity.getBinding().recyclerView;
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("+15550002", Phone.rowText(list, 0, R.id.conversation_address));
        assertEquals("Parcel is on its way", Phone.rowText(list, 0, R.id.conversation_body_short));
        assertEquals("Lunch at noon?", Phone.rowText(list, 1, R.id.conversation_body_short));
        assertEquals("05.03.2020, 14:30", Phone.rowText(list, 2, R.id.conversation_date));
        assertEquals(View.GONE, activity.findViewById(R.id.no_conversations).getVisibility());
        // Conversations the phone held but the app had not stored are stored while the list loads,
        // so 3 are saved.
        assertEquals(3, stored().size());
    }

    @Test
    public void aTextReceivedWhileTheScreenShowsReplacesThePlaceholder() throws Exception {
        MainActivity activity = open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_conversations).getVisibility());

        // Delivered after the screen opened, so the list must refresh itself to show it.
        Phone.deliverSms("+15550001", "Lunch at noon?");
        Phone.settle();
        Phone.settle();
        assertEquals(1, activity.getBinding().recyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.no_conversations).getVisibility());
    }

    @Test
    public void searchShowsTheMatchingTextOrThePlaceholderAndBackClosesIt() throws Exception {
        Phone.deliverSms("+15550001", "Lunch at noon?");
        Phone.deliverSms("+15550002", "Parcel is on its way");
        MainActivity activity = open();
        SearchResultsBinding binding = activity.getBinding();

        // Only "Parcel is on its way" matches, so the results list has 1 row and the placeholder
        // is hidden.
        binding.searchMenu.getSearchField().setText("Parcel");
        Phone.settle();
        assertTrue(binding.searchHolder.isShown());
        assertEquals(1, binding.searchResultsList.getAdapter().getItemCount());
        assertEquals(View.GONE, binding.searchPlaceholder.getVisibility());

        binding.searchMenu.getSearchField().setText("zebra");
        Phone.settle();
        assertEquals(View.VISIBLE, binding.searchPlaceholder.getVisibility());
        assertEquals(View.GONE, binding.searchResultsList.getVisibility());

        // Back closes the search and clears its field, without finishing the screen.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(View.GONE, binding.searchHolder.getVisibility());
        assertEquals("", binding.searchMenu.getSearchField().getText().toString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theButtonAndTheMenuOpenTheirScreens() throws Exception {
        MainActivity activity = open();
        activity.getBinding().conversationsFab.performClick();
        assertEquals(NewMessageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(activity).clickMenuItem(R.id.show_archived);
        assertEquals(ArchivedActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(activity).clickMenuItem(R.id.settings);
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private void inbox(String address, String body, long date, int read) {
        ContentValues text = new ContentValues();
        text.put("address", address);
        text.put("body", body);
        text.put("date", date);
        text.put("read", read);
        text.put("type", Telephony.Sms.MESSAGE_TYPE_INBOX);
        app.getContentResolver().insert(Telephony.Sms.Inbox.CONTENT_URI, text);
    }

    /**
     * A drag along y≈10–12: down, two moves and up, 10 ms apart. A fromX greater than toX swipes
     * left, the other way swipes right.
     */
    private static void swipe(View row, float fromX, float toX) throws InterruptedException {
        long now = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 10, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 12, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, toX, 12, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_UP, toX, 12, 0));
        Phone.settle();
    }

    @Test
    public void theSettingsOrderTheRowsSizeThemAskBeforeDeletingAndHideTheTopBar() throws Exception {
        Store.setPurchased(true);
        long now = System.currentTimeMillis();
        // The unread text sits between two read ones by date, so only the unread-at-top setting
        // can bring it first.
        inbox("+15550001", "Read, newest", now, 1);
        inbox("+15550002", "Unread", now - 60_000, 0);
        inbox("+15550003", "Read, oldest", now - 120_000, 1);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Phone.settle();
        Phone.settle();
        RecyclerView list = main.get().getBinding().recyclerView;
        assertEquals("+15550001", Phone.rowText(list, 0, R.id.conversation_address));

        // The main screen is paused while settings change and resumed after, as when the user
        // comes back from Settings.
        main.pause();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        for (int row : new int[]{R.id.settings_unread_at_top_holder, R.id.settings_hide_top_bar_when_scroll_holder,
                R.id.settings_skip_archive_confirmation_holder}) {
            settings.findViewById(row).performClick();
        }
        // Choices are picked by their visible label in the radio dialog.
        int[] choiceRows = {R.id.settings_contact_thumbnails_size_holder, R.id.settings_font_size_holder};
        String[] choices = {"Extra large", "Large"};
        for (int i = 0; i < choices.length; i++) {
            settings.findViewById(choiceRows[i]).performClick();
            Phone.findText(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_radio_group), choices[i]).performClick();
        }
        main.resume();
        Phone.settle();
        Phone.settle();

        // After unread-at-top is set, the unread +15550002 leads and the newest read one follows.
        assertEquals("+15550002", Phone.rowText(list, 0, R.id.conversation_address));
        assertEquals("+15550001", Phone.rowText(list, 1, R.id.conversation_address));
        float density = app.getResources().getDisplayMetrics().density;
        // An extra large thumbnail is 1.5 × 48 dp. At density 1.0 that is 72 px.
        assertEquals(Math.round(48 * density * 1.5f), list.getChildAt(0).findViewById(R.id.conversation_image).getLayoutParams().width);
        // At density 1.0 this is 16 × 1.25 × 1.2 = 24 px, within 0.5 px.
        assertEquals(16 * density * 1.25f * 1.2f, ((TextView) list.getChildAt(0).findViewById(R.id.conversation_address)).getTextSize(), 0.5f);

        // A 100 px high list is short enough to scroll, so 40 px down hides the top bar and 40 px
        // back up shows it again once the looper is idle.
        list.layout(0, 0, 480, 100);
        list.scrollBy(0, 40);
        assertFalse(main.get().getSupportActionBar().isShowing());
        list.scrollBy(0, -40);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.get().getSupportActionBar().isShowing());

        // The left swipe deletes (asking first), the right one archives (without asking, as set).
        swipe(list.getChildAt(0), 400, 10);
        AlertDialog confirmation = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirmation.isShowing());
        assertEquals("Delete this conversation?", ((TextView) confirmation.findViewById(R.id.delete_remember_title)).getText().toString());
        confirmation.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Phone.settle();
        swipe(list.getChildAt(0), 10, 400);
        // The right swipe archives without asking, so no new dialog appears after the delete
        // confirmation.
        assertSame(confirmation, ShadowDialog.getLatestDialog());
        List<Conversation> left = stored();
        // +15550002 was deleted and +15550001 archived, leaving only +15550003 in the unarchived
        // list.
        assertEquals(1, left.size());
        assertEquals("+15550003", left.get(0).getPhoneNumber());
    }

    @Test
    public void aBinnedTextIsNotAConversationsLastTextAndAllBinnedLeavesTheList() throws Exception {
        // The recycle bin is on, and swipe_right_action 2 makes the right swipe delete after
        // asking, as done below.
        app.getSharedPreferences("Prefs", Context.MODE_PRIVATE).edit().putBoolean("use_recycle_bin", true).putInt("swipe_right_action", 2).apply();
        String[][] texts = {{"+15550001", "Lunch at noon?"}, {"+15550001", "Running late"}, {"+15550002", "Parcel is on its way"}};
        for (String[] text : texts) {
            Phone.deliverSms(text[0], text[1]);
        }
        // Bins "Running late", so "Lunch at noon?" becomes the last shown text of +15550001's
        // thread.
        Executors.newSingleThreadExecutor().submit(() -> ThreadMessaging.deleteMessage(app, 2, 1)).get();
        MainActivity activity = open();
        RecyclerView list = activity.getBinding().recyclerView;
        Phone.rowText(list, 0, R.id.conversation_address);
        assertTrue(Phone.findText(list, "Lunch at noon?") != null && Phone.findText(list, "Running late") == null);

        // With the recycle bin on, a swipe's delete moves the thread's texts to the bin.
        int parcel = ((ConversationsAdapter) list.getAdapter()).getCurrentList().get(0).getThreadId() == 2 ? 0 : 1;
        swipe(list.findViewHolderForAdapterPosition(parcel).itemView, 10, 400);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Phone.settle();
        Phone.settle();
        // The binned thread leaves the list, yet all 3 texts stay in the provider.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("+15550001", stored().get(0).getPhoneNumber());
        try (Cursor cursor = app.getContentResolver().query(Telephony.Sms.CONTENT_URI, null, null, null, null)) {
            assertEquals(3, cursor.getCount());
        }
    }

    @Test
    public void swipingARowRunsTheSwipeSettingsAction() throws Exception {
        // swipe_right_action 1 makes the right swipe mark the conversation read. The text is
        // marked read in the provider too, and nothing is archived.
        app.getSharedPreferences("Prefs", Context.MODE_PRIVATE).edit().putInt("swipe_right_action", 1).apply();
        Phone.deliverSms("+15550001", "Lunch at noon?");
        MainActivity activity = open();
        RecyclerView list = activity.getBinding().recyclerView;
        Phone.rowText(list, 0, R.id.conversation_address);
        swipe(list.getChildAt(0), 10, 400);

        List<Conversation> conversations = stored();
        assertTrue(conversations.get(0).getRead());
        try (Cursor cursor = app.getContentResolver().query(Telephony.Sms.CONTENT_URI, new String[]{"read"}, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals(1, cursor.getInt(0));
        }
        assertFalse(conversations.get(0).isArchived());
    }

    @Test
    public void aRenamedConversationKeepsItsNameThroughAReplyANewTextAndTheListBroughtInLineWithThePhone() throws Exception {
        Phone.deliverSms("+15550001", "Lunch at noon?");
        MessageDetailsActivity details = Robolectric.buildActivity(MessageDetailsActivity.class, new Intent(app, MessageDetailsActivity.class)
                .putExtra("thread_id", ContextHelpers.getThreadIdFor(app, "+15550001"))).setup().get();
        Phone.settle();
        // Tapping the name opens a dialog whose custom view holds the edit field as its first
        // child.
        details.binding.name.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(R.id.custom)).getChildAt(0)).setText("Lunch club");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Phone.settle();
        // A reply brings the row in line with the phone's thread too, and keeps the name.
        Executors.newSingleThreadExecutor().submit(() -> ThreadMessaging.sendText(app, 0, List.of("+15550001"), "On my way", SubscriptionManager.INVALID_SUBSCRIPTION_ID)).get();
        // So does a new text of the contact.
        Phone.deliverSms("+15550001", "Running late");

        MainActivity activity = open();
        // The custom name outlives the reply and the new text, and is still shown instead of the
        // number.
        assertEquals("Lunch club", Phone.rowText(activity.getBinding().recyclerView, 0, R.id.conversation_address));
    }
}
