package com.soltetra.sms.mms.rcs.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapters.ConversationsAdapter;

import app.actions.ActionRefresh;
import app.binding.SearchResultsBinding;
import app.helpers.ContextHelpers;
import app.model.Conversation;

import com.soltetra.sms.mms.rcs.R;
import com.soltetra.sms.mms.rcs.databases.MessagesDatabase;

import messaging.ThreadMessaging;

import java.util.List;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import phone.Phone;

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

    private List<Conversation> stored() throws Exception {
        return Executors.newSingleThreadExecutor().submit(() -> ContextHelpers.getConversationsDao(app).getConversations(false)).get();
    }

    private MainActivity open() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Phone.settle();
        Phone.settle();
        return activity;
    }

    private static String rowText(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    @Test
    public void listsStoredConversationsAndThoseOnlyThePhoneHolds() throws Exception {
        Phone.deliverSms("+15550001", "Lunch at noon?");
        ContentValues text = new ContentValues();
        text.put("address", "+15550002");
        text.put("body", "Parcel is on its way");
        text.put("date", System.currentTimeMillis() + 60_000);
        text.put("type", 1);
        app.getContentResolver().insert(Uri.parse("content://sms/inbox"), text);

        MainActivity activity = open();
        RecyclerView list = activity.getBinding().recyclerView;
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("+15550002", rowText(list, 0, R.id.conversation_address));
        assertEquals("Parcel is on its way", rowText(list, 0, R.id.conversation_body_short));
        assertEquals("Lunch at noon?", rowText(list, 1, R.id.conversation_body_short));
        assertEquals(View.GONE, activity.findViewById(R.id.no_conversations).getVisibility());
        assertEquals(2, stored().size());
    }

    @Test
    public void aTextReceivedWhileTheScreenShowsReplacesThePlaceholder() throws Exception {
        MainActivity activity = open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_conversations).getVisibility());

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

        binding.searchMenu.getSearchField().setText("Parcel");
        Phone.settle();
        assertTrue(binding.container.isShown());
        assertEquals(1, binding.secondaryRecyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, binding.thirdText.getVisibility());

        binding.searchMenu.getSearchField().setText("zebra");
        Phone.settle();
        assertEquals(View.VISIBLE, binding.thirdText.getVisibility());
        assertEquals(View.GONE, binding.secondaryRecyclerView.getVisibility());

        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(View.GONE, binding.container.getVisibility());
        assertEquals("", binding.searchMenu.getSearchField().getText().toString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theButtonAndTheMenuOpenTheirScreens() throws Exception {
        MainActivity activity = open();
        activity.getBinding().icon.performClick();
        assertEquals(NewMessageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(activity).clickMenuItem(R.id.show_archived);
        assertEquals(ArchivedActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(activity).clickMenuItem(R.id.settings);
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aBinnedTextIsNotAConversationsLastTextAndAllBinnedLeavesTheList() throws Exception {
        app.getSharedPreferences("Prefs", 0).edit().putBoolean("use_recycle_bin", true).putInt("swipe_right_action", 2).apply();
        String[][] texts = {{"+15550001", "Lunch at noon?"}, {"+15550001", "Running late"}, {"+15550002", "Parcel is on its way"}};
        for (String[] text : texts) {
            Phone.deliverSms(text[0], text[1]);
        }
        Executors.newSingleThreadExecutor().submit(() -> ThreadMessaging.deleteMessage(app, 2, 1)).get();
        MainActivity activity = open();
        RecyclerView list = activity.getBinding().recyclerView;
        rowText(list, 0, R.id.conversation_address);
        assertTrue(Phone.findText(list, "Lunch at noon?") != null && Phone.findText(list, "Running late") == null);

        // With the recycle bin on, a swipe's delete moves the thread's texts to the bin.
        int parcel = ((ConversationsAdapter) list.getAdapter()).getCurrentList().get(0).getThreadId() == 2 ? 0 : 1;
        View row = list.findViewHolderForAdapterPosition(parcel).itemView;
        long now = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 200, 12, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 400, 12, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_UP, 400, 12, 0));
        Phone.settle();
        Phone.settle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("+15550001", stored().get(0).getPhoneNumber());
        try (Cursor cursor = app.getContentResolver().query(Uri.parse("content://sms"), null, null, null, null)) {
            assertEquals(3, cursor.getCount());
        }
    }

    @Test
    public void swipingARowRunsTheSwipeSettingsAction() throws Exception {
        app.getSharedPreferences("Prefs", 0).edit().putInt("swipe_right_action", 1).apply();
        Phone.deliverSms("+15550001", "Lunch at noon?");
        MainActivity activity = open();
        RecyclerView list = activity.getBinding().recyclerView;
        rowText(list, 0, R.id.conversation_address);
        View row = list.getChildAt(0);

        long now = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 200, 12, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 400, 12, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_UP, 400, 12, 0));
        Phone.settle();

        List<Conversation> conversations = stored();
        assertTrue(conversations.get(0).getRead());
        try (Cursor cursor = app.getContentResolver().query(Uri.parse("content://sms"), new String[]{"read"}, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals(1, cursor.getInt(0));
        }
        assertFalse(conversations.get(0).isArchived());
    }

    @Test
    public void aRenamedConversationKeepsItsNameWhenTheListIsBroughtInLineWithThePhone() throws Exception {
        Phone.deliverSms("+15550001", "Lunch at noon?");
        MessageDetailsActivity details = Robolectric.buildActivity(MessageDetailsActivity.class, new Intent(app, MessageDetailsActivity.class)
                .putExtra("thread_id", ContextHelpers.getThreadIdFor(app, "+15550001"))).setup().get();
        Phone.settle();
        details.binding.name.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(R.id.custom)).getChildAt(0)).setText("Lunch club");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Phone.settle();

        MainActivity activity = open();
        assertEquals("Lunch club", rowText(activity.getBinding().recyclerView, 0, R.id.conversation_address));
    }
}
