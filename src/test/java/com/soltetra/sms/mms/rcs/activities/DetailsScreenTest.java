/*
 * Drives the message-details screen and the thread screen under Robolectric. Each test delivers
 * texts and adds contacts through Phone, opens an activity with a thread_id or message_id extra,
 * settles, and then reads its views. The conversation test also clicks the block button and the
 * custom-notifications row. It then checks the block list, the inbox, the saved config and the
 * channel of the posted notification. setUp clears the database singleton and the refresh
 * listeners first, so no state carries over between tests.
 */
package com.soltetra.sms.mms.rcs.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.database.Cursor;
import android.provider.Telephony;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.actions.ActionRefresh;
import app.actions.AppConfig;
import app.binding.ConversationDetailsBinding;
import app.contacts.ContactQueries;
import app.helpers.ContextHelpers;

import com.google.android.material.appbar.MaterialToolbar;
import com.soltetra.sms.mms.rcs.R;
import com.soltetra.sms.mms.rcs.databases.MessagesDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import phone.Phone;

/** The conversation details show the member and block it; the message details show its sender, receivers and dates. */
@RunWith(RobolectricTestRunner.class)
public class DetailsScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Nulling the singleton makes the next database access build a fresh instance for this
        // test's application instead of reusing one built for an earlier test.
        MessagesDatabase.instance = null;
        // Listeners left behind by activities of earlier tests would otherwise still be called on
        // refresh.
        ActionRefresh.listeners.clear();
        Phone.register();
    }

    /**
     * Counts rows in the SMS inbox, asking only for _id since only the count is read;
     * try-with-resources closes the cursor.
     */
    private int inboxCount() {
        try (Cursor cursor = app.getContentResolver().query(Telephony.Sms.Inbox.CONTENT_URI, new String[]{"_id"}, null, null, null)) {
            return cursor.getCount();
        }
    }

    @Test
    public void conversationDetailsShowTheMemberAndBlockItsNumber() throws Exception {
        Phone.addContact("Ann Lee", "+15550100");
        Phone.deliverSms("+15550100", "Hello");
        // The thread id is looked up from the number so the activity opens the same thread the
        // delivered text landed in.
        long thread = ContextHelpers.getThreadIdFor(app, "+15550100");
        MessageDetailsActivity activity = Robolectric.buildActivity(MessageDetailsActivity.class,
                new Intent(app, MessageDetailsActivity.class).putExtra("thread_id", thread)).setup().get();
        // Settled twice before the binding is read; the assertions below depend on the screen's
        // loading having finished.
        Phone.settle();
        Phone.settle();
        ConversationDetailsBinding binding = activity.binding;
        assertEquals("Ann Lee", ((TextView) binding.topDetails.secondaryView).getText().toString());
        assertEquals("+15550100", binding.number.getText().toString());
        assertEquals("Ann Lee", binding.numberType.getText().toString());
        assertEquals(app.getString(R.string.block_number), binding.blockButton.getText().toString());

        // Blocking flips the button label to unblock and stores the number in the block list.
        binding.blockButton.performClick();
        assertEquals(app.getString(R.string.unblock_number), binding.blockButton.getText().toString());
        assertTrue(ContactQueries.isAddressBlocked(app, "+15550100", ContactQueries.loadBlockList(app)));
        // A text from the now blocked number is not added: the inbox still holds only the first
        // Hello, so the count stays 1.
        Phone.deliverSms("+15550100", "Are you there?");
        assertEquals(1, inboxCount());
        // A second click unblocks and leaves the block list empty again.
        binding.blockButton.performClick();
        assertEquals(app.getString(R.string.block_number), binding.blockButton.getText().toString());
        assertTrue(ContactQueries.loadBlockList(app).isEmpty());

        // Clicking the wrapper row turns the switch on and saves the thread id, as a string, in
        // the custom-notifications set.
        binding.customNotificationsWrapper.performClick();
        assertTrue(binding.customNotificationsSwitch.isChecked());
        assertTrue(AppConfig.config(app).getCustomNotifications().contains(String.valueOf(thread)));
        // The next text of the thread is posted on the thread's own channel, which then exists.
        Phone.deliverSms("+15550100", "New plan");
        // The first posted notification uses the thread id string as its channel id, and a channel
        // by that id now exists.
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        assertEquals(String.valueOf(thread), shadowOf(notifications).getAllNotifications().get(0).getChannelId());
        assertNotNull(notifications.getNotificationChannel(String.valueOf(thread)));
    }

    @Test
    public void theThreadScreenOpensConversationAndMessageDetails() throws Exception {
        Phone.deliverSms("+15550100", "Hello");
        long thread = ContextHelpers.getThreadIdFor(app, "+15550100");
        ThreadActivity activity = Robolectric.buildActivity(ThreadActivity.class,
                new Intent(app, ThreadActivity.class).putExtra("thread_id", thread)).setup().get();
        Phone.settle();
        MaterialToolbar toolbar = activity.findViewById(R.id.thread_toolbar);
        // The conversation-details menu item starts MessageDetailsActivity with the thread id
        // under THREAD_ID, the same key as the "thread_id" literal used above.
        toolbar.getMenu().performIdentifierAction(R.id.conversation_details, 0);
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(MessageDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(thread, details.getLongExtra(MessageDetailsActivity.THREAD_ID, 0));

        RecyclerView messages = activity.findViewById(R.id.thread_messages_list);
        // RecyclerView creates no child views until it is measured and laid out, so the list is
        // given a fixed 480 by 800 size before getChildAt(0) is read.
        messages.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        messages.layout(0, 0, 480, 800);
        // A long click on the first message starts message details with a positive MESSAGE_ID.
        messages.getChildAt(0).performLongClick();
        Intent message = shadowOf(activity).getNextStartedActivity();
        assertEquals(MessageDetailsActivity.class.getName(), message.getComponent().getClassName());
        assertTrue(message.getLongExtra(MessageDetailsActivity.MESSAGE_ID, 0) > 0);
    }

    @Test
    public void messageDetailsShowTheSenderAndWhenItCame() throws Exception {
        Phone.addContact("Ann Lee", "+15550100");
        Phone.deliverSms("+15550100", "Hello");
        // Message id 1 is the single text delivered above into the fresh store; the test relies on
        // that numbering.
        MessageDetailsActivity activity = Robolectric.buildActivity(MessageDetailsActivity.class,
                new Intent(app, MessageDetailsActivity.class).putExtra("message_id", 1L)).setup().get();
        Phone.settle();
        // A known sender shows as name then number in brackets; a received text lists Me as its
        // receiver.
        assertEquals("Sender: Ann Lee (+15550100)", text(activity, R.id.message_details_sender));
        assertEquals("Receivers: Me", text(activity, R.id.message_details_receivers));
        assertTrue(text(activity, R.id.message_details_received).startsWith("Received: "));
    }

    @Test
    public void messageDetailsOfAReplyNameItsReceiversContact() throws Exception {
        Phone.addContact("Ann Lee", "+15550100");
        Phone.deliverSms("+15550100", "Hello");
        ThreadActivity thread = Robolectric.buildActivity(ThreadActivity.class, new Intent(app, ThreadActivity.class)
                .putExtra("thread_id", ContextHelpers.getThreadIdFor(app, "+15550100"))).setup().get();
        Phone.settle();
        ((EditText) thread.getBinding().messageHolder.typeMessage).setText("Hi Ann");
        // The reply typed above is sent and settled, so it is stored before its details are
        // opened.
        thread.getBinding().messageHolder.sendMessage.performClick();
        Phone.settle();

        // Id 2 is the sent reply, after the delivered Hello; its receivers line names the contact
        // and gives the number.
        MessageDetailsActivity activity = Robolectric.buildActivity(MessageDetailsActivity.class,
                new Intent(app, MessageDetailsActivity.class).putExtra("message_id", 2L)).setup().get();
        Phone.settle();
        assertEquals("Receivers: Ann Lee (+15550100)", text(activity, R.id.message_details_receivers));
    }

    /**
     * Reads the text of a TextView found by id; the cast fails if the id names another kind of
     * view.
     */
    private static String text(MessageDetailsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
