/*
 * Drives the app's SMS receivers through Robolectric, the way the phone would. Before each test,
 * setUp clears the database singleton and installs the phone's providers with Phone.register. Each
 * test then delivers texts with Phone.deliverSms, which also waits for main-thread and background
 * work to finish. It checks the results in three places: the provider's inbox, the app's DAOs
 * (queried off the test thread through inBackground), and the notifications Robolectric recorded.
 * Sent reports go as ordered broadcasts, so their result code reaches SmsStatusSentReceiver.
 */
package com.soltetra.sms.mms.rcs.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.BlockedNumberContract;
import android.provider.Telephony;
import android.telephony.SmsManager;

import app.helpers.ContextHelpers;
import app.model.Message;

import com.soltetra.sms.mms.rcs.activities.ThreadActivity;
import com.soltetra.sms.mms.rcs.databases.MessagesDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPowerManager;

import phone.Phone;

/** A text delivered by the phone is stored and shown; a blocked sender's is not; a sent report marks its message. */
@RunWith(RobolectricTestRunner.class)
public class SmsReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Submits the work to a new single-thread executor and blocks on get, which returns the value
     * or rethrows the work's failure wrapped in an ExecutionException.
     */
    private static <T> T inBackground(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    @Before
    public void setUp() {
        // Clearing the static instance makes the next access open a new database instead of
        // reusing the one from the previous test.
        MessagesDatabase.instance = null;
        // Must come first: it installs the SMS, threads, blocked-numbers and contacts providers
        // and the default SMS subscription that delivery relies on.
        Phone.register();
    }

    private List<String> inbox() {
        List<String> rows = new ArrayList<>();
        try (Cursor cursor = app.getContentResolver().query(Telephony.Sms.Inbox.CONTENT_URI,
                new String[]{"address", "body", "read"}, null, null, null)) {
            while (cursor.moveToNext()) {
                // Each row reads address|body|read, e.g. "+15550100|Hello, world|0", where read 0
                // means unread.
                rows.add(cursor.getString(0) + "|" + cursor.getString(1) + "|" + cursor.getInt(2));
            }
        }
        return rows;
    }

    private List<Notification> notifications() {
        return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    @Test
    public void twoPartTextIsStoredMirroredAndNotified() throws Exception {
        // Two parts become two PDUs, and the receiver must join them in order into "Hello, world".
        Phone.deliverSms("+15550100", "Hello, ", "world");

        assertEquals(List.of("+15550100|Hello, world|0"), inbox());
        assertEquals(1, inBackground(() -> ContextHelpers.getConversationsDao(app).getUnreadConversations()).size());
        // Id 1 is the first message stored in the database that setUp reset.
        Message message = inBackground(() -> ContextHelpers.getMessagesDao(app).getById(1L));
        assertEquals("Hello, world", message.getBody());
        assertEquals("+15550100", message.getSenderPhoneNumber());
        assertEquals(1, notifications().size());
        Notification notification = notifications().get(0);
        String shown = String.valueOf(notification.extras);
        // The extras' string form is passed as the failure message, so a mismatch shows what was
        // posted.
        assertTrue(shown, shown.contains("+15550100") && shown.contains("Hello, world"));
        assertEquals("simple_sms_messenger", notification.getChannelId());
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("simple_sms_messenger"));
        assertEquals(ThreadActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        // The broadcast was kept pending while the text was stored in the background, and ended after.
        SmsReceiver receiver = (SmsReceiver) shadowOf(app).getRegisteredReceivers().stream()
                .filter(wrapper -> wrapper.broadcastReceiver instanceof SmsReceiver).findFirst().get().broadcastReceiver;
        // wentAsync is true once goAsync was called; a done future means finish was called on that
        // pending result.
        assertTrue(shadowOf(receiver).wentAsync());
        assertTrue(shadowOf(shadowOf(receiver).getOriginalPendingResult()).getFuture().isDone());
    }

    @Test
    public void textFromBlockedNumberIsDropped() throws Exception {
        ContentValues blocked = new ContentValues();
        blocked.put(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER, "+15550100");
        // The row goes to the blocked-numbers provider that Phone.register installed, so the
        // receiver's lookup finds the sender.
        app.getContentResolver().insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, blocked);

        Phone.deliverSms("+15550100", "Hello");

        assertEquals(List.of(), inbox());
        assertTrue(inBackground(() -> ContextHelpers.getConversationsDao(app).getUnreadConversations()).isEmpty());
        // No row was stored at all, not merely hidden from the inbox.
        assertNull(inBackground(() -> ContextHelpers.getMessagesDao(app).getById(1L)));
        assertTrue(notifications().isEmpty());
    }

    @Test
    public void theSettingsWakeTheScreenForATextAndDropAHiddenNumbersText() throws Exception {
        // apply updates the in-memory preferences at once, so the receiver reads both switches on
        // the next delivery.
        app.getSharedPreferences("Prefs", Context.MODE_PRIVATE).edit().putBoolean("notify_turns_on_screen", true)
                .putBoolean("block_hidden_numbers", true).apply();

        Phone.deliverSms("+15550100", "Hello");
        PowerManager.WakeLock wakeLock = ShadowPowerManager.getLatestWakeLock();
        assertEquals(1, shadowOf(wakeLock).getTimesHeld());
        // Acquired exactly once and released again before delivery returned.
        assertFalse(wakeLock.isHeld());

        // An empty sender makes deliverSms send an address with no digits; with
        // block_hidden_numbers the text is dropped, so the inbox and notifications still hold only
        // the first text.
        Phone.deliverSms("", "From no number");
        assertEquals(List.of("+15550100|Hello|0"), inbox());
        assertEquals(1, notifications().size());
    }

    @Test
    public void sentReportMarksTheMessageSentOrFailed() throws Exception {
        Phone.deliverSms("+15550100", "Hello");
        // Row 1 of the provider holds the text delivered just above; the report carries its URI as
        // intent data.
        Uri message = Uri.parse("content://sms/1");

        app.sendOrderedBroadcast(new Intent("com.soltetra.sms.mms.rcs.receiver.SMS_SENT", message, app, SmsStatusSentReceiver.class),
                null, null, null, Activity.RESULT_OK, null, null);
        // The receiver's work runs in the background, so the message type is read only after
        // settling.
        Phone.settle();
        assertEquals(Telephony.Sms.MESSAGE_TYPE_SENT, inBackground(() -> ContextHelpers.getMessagesDao(app).getById(1L)).getType());

        app.sendOrderedBroadcast(new Intent("com.soltetra.sms.mms.rcs.receiver.SMS_SENT", message, app, SmsStatusSentReceiver.class),
                null, null, null, SmsManager.RESULT_ERROR_GENERIC_FAILURE, null, null);
        Phone.settle();
        assertEquals(Telephony.Sms.MESSAGE_TYPE_FAILED, inBackground(() -> ContextHelpers.getMessagesDao(app).getById(1L)).getType());
        // The failure must reach the provider row as well as the app's own database.
        try (Cursor cursor = app.getContentResolver().query(message, new String[]{"type"}, null, null, null)) {
            cursor.moveToFirst();
            assertEquals(Telephony.Sms.MESSAGE_TYPE_FAILED, cursor.getInt(0));
        }
        // Two notifications: one for the incoming text and one titled "Message not sent" for the
        // failure.
        assertEquals(2, notifications().size());
        assertTrue(notifications().stream().anyMatch(shown -> "Message not sent".equals(
                String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)))));
    }
}
