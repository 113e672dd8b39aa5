/*
 * Robolectric tests that deliver an SMS, pull the intent behind an action of the first posted
 * notification and broadcast it directly. Each test then checks the SMS store, the app's database,
 * the clipboard or the notification list. store() flattens the SMS rows in _id order to
 * address|body|type|read strings, so one list comparison checks every row and field.
 */
package com.soltetra.sms.mms.rcs.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.RemoteInput;
import android.content.ClipboardManager;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.Telephony;

import app.helpers.ContextHelpers;

import com.soltetra.sms.mms.rcs.databases.MessagesDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSmsManager;

import phone.Phone;

/** The actions of a message notification, fired with the intents that the notification carries. */
@RunWith(RobolectricTestRunner.class)
public class NotificationActionsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        MessagesDatabase.instance = null;
        Phone.register();
    }

    private List<Notification> notifications() {
        return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    /** The intent behind the notification's action whose title starts with the label. */
    private Intent action(String label) {
        // Only the first posted notification is searched, and an action matches when its title
        // starts with the label.
        for (Notification.Action action : notifications().get(0).actions) {
            if (action.title.toString().startsWith(label)) {
                // The shadow gives the intent wrapped by the action's PendingIntent, which the
                // tests broadcast directly.
                return shadowOf(action.actionIntent).getSavedIntent();
            }
        }
        // A missing action fails the test with the label it was looking for.
        throw new AssertionError("no action " + label);
    }

    private List<String> store() {
        List<String> rows = new ArrayList<>();
        try (Cursor cursor = app.getContentResolver().query(Telephony.Sms.CONTENT_URI, new String[]{"address", "body", "type", "read"},
                null, null, "_id")) {
            while (cursor.moveToNext()) {
                rows.add(cursor.getString(0) + "|" + cursor.getString(1) + "|" + cursor.getInt(2) + "|" + cursor.getInt(3));
            }
        }
        return rows;
    }

    @Test
    public void markAsReadMarksTheThreadAndRemovesTheNotification() throws Exception {
        Phone.deliverSms("+15550100", "Hello");

        app.sendBroadcast(action("Mark as read"));
        Phone.settle();

        // Type 1 is the inbox and the final 1 shows the text is now read; the app's unread
        // conversation list is checked empty as well.
        assertEquals(List.of("+15550100|Hello|1|1"), store());
        assertTrue(Executors.newSingleThreadExecutor().submit(
                () -> ContextHelpers.getConversationsDao(app).getUnreadConversations()).get().isEmpty());
        assertTrue(notifications().isEmpty());
    }

    @Test
    public void replySendsTheTypedTextToTheThread() throws Exception {
        Phone.deliverSms("+15550100", "Hello");
        Intent reply = action("Reply");
        Bundle typed = new Bundle();
        typed.putCharSequence(DirectReplyReceiver.REPLY, "See you soon");
        // The typed text is put into the intent under the REPLY key, the way the system delivers
        // an inline reply.
        RemoteInput.addResultsToIntent(new RemoteInput[]{new RemoteInput.Builder(DirectReplyReceiver.REPLY).build()}, reply, typed);

        app.sendBroadcast(reply);
        Phone.settle();

        ShadowSmsManager.TextMultipartParams sent = Phone.lastSentText();
        assertEquals("+15550100", sent.getDestinationAddress());
        assertEquals(List.of("See you soon"), sent.getParts());
        // The reply is stored after the first text as a read outbox row, and the notification is
        // gone.
        assertEquals(List.of("+15550100|Hello|1|1", "+15550100|See you soon|" + Telephony.Sms.MESSAGE_TYPE_OUTBOX + "|1"), store());
        assertTrue(notifications().isEmpty());
    }

    @Test
    public void copyPutsTheCodeOnTheClipboard() throws Exception {
        Phone.deliverSms("+15550100", "Your code is 483920");

        app.sendBroadcast(action("Copy"));
        Phone.settle();

        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        // Only the code, not the whole message body, must be on the clipboard.
        assertEquals("483920", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void deleteRemovesTheTextOrMovesItToTheRecycleBin() throws Exception {
        // apply() updates the in-memory prefs at once, so the receiver sees the setting even
        // before it reaches disk.
        ContextHelpers.getConfig(app).prefs.edit().putBoolean("use_recycle_bin", true).apply();
        Phone.deliverSms("+15550100", "Hello");

        app.sendBroadcast(action("Delete"));
        Phone.settle();

        // With the bin on, the text stays in the phone's store and its id, 1 as the first text
        // delivered here, is recorded as recycled.
        assertEquals(1, store().size());
        assertEquals(java.util.Set.of(1L), Executors.newSingleThreadExecutor().submit(
                () -> ContextHelpers.getMessagesDao(app).getRecycledIds()).get());
        assertTrue(notifications().isEmpty());

        ContextHelpers.getConfig(app).prefs.edit().putBoolean("use_recycle_bin", false).apply();
        Phone.deliverSms("+15550200", "Bye");
        // The first notification was removed, so get(0) now finds the one posted for the second
        // text.
        app.sendBroadcast(action("Delete"));
        Phone.settle();

        // With the bin off, the second text is removed from the store, and the binned first text
        // is left as it was, still unread.
        assertEquals(List.of("+15550100|Hello|1|0"), store());
        // The deleted text's id 2 is not in the app's database either.
        assertEquals(null, Executors.newSingleThreadExecutor().submit(() -> ContextHelpers.getMessagesDao(app).getById(2L)).get());
    }
}
