package messaging;

import android.app.Application;
import android.app.NotificationManager;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Telephony;
import android.telephony.SmsMessage;
import android.telephony.SubscriptionManager;
import android.text.TextUtils;

import app.actions.ActionRefresh;
import app.actions.AppConfig;
import app.contacts.ContactQueries;
import app.helpers.ContextHelpers;
import app.model.Conversation;
import app.model.Message;
import app.util.WrappedValue;

import com.soltetra.commons.models.PhoneNumber;
import com.soltetra.commons.models.SimpleContact;
import com.soltetra.sms.mms.rcs.messaging.SmsException;
import com.soltetra.sms.mms.rcs.models.RecycleBinMessage;

import app.ui.compose.MmsMessageLoader;

import mms.MmsSender;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * What the thread screen and the notification's actions do with a thread: read its messages and
 * participants, send a text, mark it read, delete a message. Each call works on the calling
 * thread: run it off the main thread.
 */
public final class ThreadMessaging {
    /** WrappedValue's role as the SMS sender: its value is the Application. */
    public static final int SMS_SENDER = 0;

    private ThreadMessaging() {
    }

    /** The one SMS sender of the app (WrappedValue.sInstance), made on first use. */
    public static synchronized WrappedValue getSmsSender(Context context) {
        // synchronized keeps two first calls from making two senders. The sender holds the
        // Application, never an activity.
        if (WrappedValue.sInstance == null) {
            WrappedValue.sInstance = new WrappedValue(SMS_SENDER, (Application) context.getApplicationContext());
        }
        return WrappedValue.sInstance;
    }

    /** The thread's texts from the phone's SMS store, oldest first, without those in the recycle bin. */
    public static ArrayList<Message> getThreadMessages(Context context, long threadId) {
        ArrayList<Message> messages = new ArrayList<>();
        // Texts whose ids are in the recycle bin are skipped here but stay in the phone's SMS
        // store.
        Set<Long> recycled = ContextHelpers.getMessagesDao(context).getRecycledIds();
        String[] projection = {"_id", "body", "type", "status", "date", "read", "address", "sub_id"};
        // One contacts cursor serves every row's name lookup. It is closed in finally, even when
        // the query throws.
        Cursor contacts = ContactQueries.queryContactCursor(context);
        try (Cursor cursor = context.getContentResolver().query(Telephony.Sms.CONTENT_URI, projection, "thread_id = ?",
                new String[]{String.valueOf(threadId)}, "date ASC, _id ASC")) {
            // A null cursor gives no texts, only the MMS added below.
            while (cursor != null && cursor.moveToNext()) {
                long id = cursor.getLong(0);
                if (recycled.contains(id)) {
                    continue;
                }
                // A null address or body is read as an empty string.
                String address = cursor.getString(6) == null ? "" : cursor.getString(6);
                String name = ContextHelpers.getNameFromContacts(context, address, contacts);
                // The store's date is in milliseconds and Message keeps seconds, e.g. 1234567890
                // ms becomes 1234567.
                messages.add(new Message(id, cursor.getString(1) == null ? "" : cursor.getString(1), cursor.getInt(2), cursor.getInt(3),
                        new ArrayList<>(), (int) (cursor.getLong(4) / 1000), cursor.getInt(5) == 1, threadId, false, null,
                        address, name, "", cursor.getInt(7), false));
            }
        } finally {
            if (contacts != null) {
                contacts.close();
            }
        }
        // MMS come after the texts, and the whole list is sorted again by seconds. List.sort is
        // stable, so items in the same second keep their order.
        messages.addAll(getThreadMms(context, threadId));
        messages.sort((first, second) -> Integer.compare(first.getDate(), second.getDate()));
        return messages;
    }

    /**
     * The thread's MMS from content://mms, each read by MmsMessageLoader mode 1 (text, pictures, sender);
     * the recycle bin holds texts only.
     */
    @SuppressWarnings("unchecked")
    public static ArrayList<Message> getThreadMms(Context context, long threadId) {
        ArrayList<Message> mms = new ArrayList<>();
        // mms goes to the loader and is the list returned.
        MmsMessageLoader loader = new MmsMessageLoader(new HashMap<>(), context, new HashMap<>(), false, mms);
        String[] projection = {"_id", "msg_box", "date", "read", "thread_id", "sub_id", "st"};
        try (Cursor cursor = context.getContentResolver().query(Telephony.Mms.CONTENT_URI, projection, "thread_id = ?",
                new String[]{String.valueOf(threadId)}, "date ASC, _id ASC")) {
            while (cursor != null && cursor.moveToNext()) {
                loader.invoke(cursor);
            }
        }
        return mms;
    }

    /** The thread's participants from the phone's threads and their addresses, named from the contacts. */
    public static ArrayList<SimpleContact> getThreadParticipants(Context context, long threadId) {
        ArrayList<SimpleContact> participants = new ArrayList<>();
        Conversation conversation = null;
        // Only the first conversation found is used. None found gives an empty list.
        List<Conversation> found = ContextHelpers.getConversations(context, threadId, null, 2);
        if (!found.isEmpty()) {
            conversation = found.get(0);
        }
        if (conversation == null) {
            return participants;
        }
        // The title's names are paired with the addresses by position. An address with no name at
        // its position is named by the address itself.
        String[] names = conversation.getTitle().split(", ");
        ArrayList<String> addresses = getThreadAddresses(context, threadId);
        // A contact's number takes the contact's raw id, as the recipient field's suggestions do; another number a negative one.
        try (Cursor contacts = ContactQueries.queryContactCursor(context)) {
            for (int i = 0; i < addresses.size(); i++) {
                String address = addresses.get(i);
                ArrayList<PhoneNumber> numbers = new ArrayList<>();
                numbers.add(new PhoneNumber(address, 0, "", address, false));
                String name = i < names.length ? names[i] : address;
                int row = ContactQueries.findContactRow(contacts, address);
                // A found contact gives its id from column 3. Otherwise the id is -(i + 1), e.g.
                // -1 and -2 for the first two, so unknown numbers keep distinct ids.
                int id = row >= 0 && contacts.moveToPosition(row) ? contacts.getInt(3) : -(i + 1);
                participants.add(new SimpleContact(id, id, name, "", numbers, new ArrayList<>(), new ArrayList<>()));
            }
        }
        return participants;
    }

    private static ArrayList<String> getThreadAddresses(Context context, long threadId) {
        ArrayList<String> addresses = new ArrayList<>();
        try (Cursor thread = context.getContentResolver().query(Uri.parse("content://mms-sms/conversations?simple=true"),
                new String[]{"recipient_ids"}, "_id = ?", new String[]{String.valueOf(threadId)}, null)) {
            // No thread row or no recipient_ids gives no addresses.
            if (thread == null || !thread.moveToFirst() || thread.getString(0) == null) {
                return addresses;
            }
            // recipient_ids is split on spaces, and each id is looked up on its own. An id with no
            // canonical address is left out.
            for (String recipientId : TextUtils.split(thread.getString(0), " ")) {
                try (Cursor address = context.getContentResolver().query(Uri.parse("content://mms-sms/canonical-addresses"),
                        new String[]{"address"}, "_id = ?", new String[]{recipientId}, null)) {
                    if (address != null && address.moveToFirst()) {
                        addresses.add(address.getString(0));
                    }
                }
            }
        }
        return addresses;
    }

    /**
     * Sends the text in the thread of all the numbers (threadId, or the phone's thread of that set):
     * as one MMS to all with "send_group_message_mms" (several numbers) or "send_long_message_mms"
     * (a text too long for one SMS); else it is written once to the phone's SMS store as outgoing and
     * to the messages database (its participants named from the contacts), then handed to the phone
     * for each number as an SMS (in parts when long); the sent and delivered reports come to
     * SmsStatusSentReceiver and SmsStatusDeliveredReceiver. An empty text sends nothing; with no SIM
     * picked (-1) the phone's default SMS SIM sends. Returns the thread.
     */
    public static long sendText(Context context, long threadId, List<String> numbers, String text, int simSubscriptionId)
            throws SmsException {
        // A text of only whitespace returns the given threadId unchanged, even when it is 0 or
        // less.
        if (text.trim().isEmpty()) {
            return threadId;
        }
        // INVALID_SUBSCRIPTION_ID is -1, meaning no SIM was picked.
        int subscriptionId = simSubscriptionId == SubscriptionManager.INVALID_SUBSCRIPTION_ID
                ? SubscriptionManager.getDefaultSmsSubscriptionId() : simSubscriptionId;
        AppConfig config = ContextHelpers.getConfig(context);
        // A threadId of 0 or less is looked up from the set of numbers, so a repeated number
        // counts once there.
        long thread = threadId > 0 ? threadId : ContextHelpers.getThreadIdFor(context, new HashSet<>(numbers));
        // calculateLength's first value is the number of SMS parts; more than one means the text
        // does not fit one SMS. && binds tighter than ||, so each setting goes with its own test.
        if (numbers.size() > 1 && config.getSendGroupMessageMms()
                || config.getSendLongMessageMms() && SmsMessage.calculateLength(text, false)[0] > 1) {
            try {
                MmsSender.send(context, thread, numbers, text, new ArrayList<>(), subscriptionId);
            } catch (IOException e) {
                throw new SmsException(SmsException.ERROR_SENDING_MESSAGE);
            }
            updateConversation(context, thread);
            ActionRefresh.refreshMessages();
            return thread;
        }
        long now = System.currentTimeMillis();
        ContentValues values = new ContentValues();
        // All numbers share one stored row, with their addresses joined by spaces, yet each number
        // gets its own SMS below.
        values.put("address", TextUtils.join(" ", numbers));
        values.put("body", text);
        values.put("date", now);
        values.put("read", 1);
        values.put("seen", 1);
        // Stored as outbox before sending. read and seen are 1, so it does not count as unread.
        values.put("type", Telephony.Sms.MESSAGE_TYPE_OUTBOX);
        values.put("thread_id", thread);
        values.put("sub_id", subscriptionId);
        Uri uri = context.getContentResolver().insert(Telephony.Sms.CONTENT_URI, values);
        // When the insert returns null, the id is 0 and a null uri goes to the sender.
        long id = uri == null ? 0L : ContentUris.parseId(uri);
        ArrayList<SimpleContact> participants = new ArrayList<>();
        Cursor contacts = ContactQueries.queryContactCursor(context);
        for (String number : numbers) {
            ArrayList<PhoneNumber> phoneNumbers = new ArrayList<>();
            phoneNumbers.add(new PhoneNumber(number, 0, "", number, false));
            // Participants get id 0; only the name comes from the contacts.
            participants.add(new SimpleContact(0, 0, ContextHelpers.getNameFromContacts(context, number, contacts), "", phoneNumbers,
                    new ArrayList<>(), new ArrayList<>()));
        }
        if (contacts != null) {
            contacts.close();
        }
        ContextHelpers.getMessagesDao(context).insertOrUpdate(new Message(id, text, Telephony.Sms.MESSAGE_TYPE_OUTBOX,
                Telephony.Sms.STATUS_NONE, participants, (int) (now / 1000), true, thread, false, null, "", "", "", subscriptionId, false));
        // The conversation is updated before sending, so the list shows the text even if sending
        // then fails.
        updateConversation(context, thread);
        try {
            for (String number : numbers) {
                // One multipart send per number. The first failure stops the loop, so later
                // numbers get nothing.
                getSmsSender(context).sendMultipartSms(subscriptionId, number, text, config.getEnableDeliveryReports(), uri);
            }
        } catch (Exception e) {
            // On failure the row is marked failed in both the SMS store and the database, and the
            // lists refresh before the error is thrown on.
            ContentValues failed = new ContentValues();
            failed.put("type", Telephony.Sms.MESSAGE_TYPE_FAILED);
            if (uri != null) {
                context.getContentResolver().update(uri, failed, null, null);
            }
            ContextHelpers.getMessagesDao(context).updateType(id, Telephony.Sms.MESSAGE_TYPE_FAILED);
            ActionRefresh.refreshMessages();
            // An SmsException is passed on as it is; any other error becomes
            // ERROR_SENDING_MESSAGE.
            throw e instanceof SmsException ? (SmsException) e : new SmsException(SmsException.ERROR_SENDING_MESSAGE);
        }
        ActionRefresh.refreshMessages();
        return thread;
    }

    /** Marks the thread read in the phone's SMS and MMS stores and the messages database, and updates the unread badge. */
    public static void markThreadRead(Context context, long threadId) {
        ContentValues values = new ContentValues();
        values.put("read", 1);
        values.put("seen", 1);
        // Only rows with read = 0 are written, so an already-read thread changes nothing in the
        // stores.
        context.getContentResolver().update(Telephony.Sms.CONTENT_URI, values, "thread_id = ? AND read = 0",
                new String[]{String.valueOf(threadId)});
        context.getContentResolver().update(Telephony.Mms.CONTENT_URI, values, "thread_id = ? AND read = 0",
                new String[]{String.valueOf(threadId)});
        ContextHelpers.getMessagesDao(context).markThreadRead(threadId);
        ContextHelpers.getConversationsDao(context).markRead(threadId);
        // The unread conversations are read after this thread is marked, so the badge already
        // leaves it out.
        ContextHelpers.updateUnreadCountBadge(context, ContextHelpers.getConversationsDao(context).getUnreadConversations());
        ActionRefresh.refreshMessages();
    }

    /** Deletes a text: to the recycle bin when "use_recycle_bin" is on, else from the phone's SMS store and the database. */
    public static void deleteMessage(Context context, long messageId, long threadId) {
        // With the recycle bin the text stays in the SMS store; getThreadMessages and
        // withoutRecycled hide it by id.
        if (ContextHelpers.getConfig(context).getUseRecycleBin()) {
            ContextHelpers.getMessagesDatabase(context).getRecycleBinDao()
                    .insertOrUpdate(new RecycleBinMessage(messageId, System.currentTimeMillis()));
        } else {
            context.getContentResolver().delete(ContentUris.withAppendedId(Telephony.Sms.CONTENT_URI, messageId), null, null);
            ContextHelpers.getMessagesDao(context).delete(messageId);
        }
        updateConversation(context, threadId);
        ActionRefresh.refreshMessages();
    }

    /**
     * Brings the thread's conversation row in line with the phone's thread, keeping what only the app
     * holds (archived, unread count, photo; a title of its own stays through insertOrUpdateConversation);
     * drops it when the thread is gone.
     */
    public static void updateConversation(Context context, long threadId) {
        List<Conversation> found = ContextHelpers.getConversations(context, threadId, null, 2);
        if (found.isEmpty()) {
            // A thread the phone no longer has loses its conversation row.
            ContextHelpers.getConversationsDao(context).delete(threadId);
            return;
        }
        Conversation fresh = found.get(0);
        Conversation old = ContextHelpers.getConversationsDao(context).getConversation(threadId);
        // A thread new to the database takes the phone's values as they are.
        if (old != null) {
            fresh.setArchived(old.isArchived());
            fresh.setUnreadCount(old.getUnreadCount());
            fresh.setPhotoUri(old.getPhotoUri());
        }
        ContextHelpers.insertOrUpdateConversation(context, fresh);
    }

    /**
     * The conversation as the lists show it: when its newest text is in the recycle bin, with the
     * newest text outside the bin as its last text, or deleted (left off the lists) when none is left.
     */
    public static Conversation withoutRecycled(Context context, Conversation conversation) {
        Set<Long> recycled = ContextHelpers.getMessagesDao(context).getRecycledIds();
        try (Cursor newest = context.getContentResolver().query(Telephony.Sms.CONTENT_URI, new String[]{"_id"}, "thread_id = ?",
                new String[]{String.valueOf(conversation.getThreadId())}, "date DESC, _id DESC")) {
            // Only the newest text in the SMS store decides. If it is not in the bin, the
            // conversation comes back unchanged, even when older texts are.
            if (newest == null || !newest.moveToFirst() || !recycled.contains(newest.getLong(0))) {
                return conversation;
            }
        }
        // getThreadMessages already leaves out recycled texts and adds MMS; its last item is the
        // newest by seconds.
        ArrayList<Message> left = getThreadMessages(context, conversation.getThreadId());
        if (left.isEmpty()) {
            conversation.setDeleted(true);
        } else {
            conversation.setSnippet(left.get(left.size() - 1).getBody());
            conversation.setDate(left.get(left.size() - 1).getDate());
        }
        return conversation;
    }

    /** Removes the thread's message notification (its id is the thread id folded to an int). */
    public static void cancelNotification(Context context, long threadId) {
        // Long.hashCode XORs the high and low 32 bits, so a thread id from 0 up to 2^31 - 1 keeps
        // its value, e.g. 42 gives 42.
        context.getSystemService(NotificationManager.class).cancel(Long.hashCode(threadId));
    }
}
