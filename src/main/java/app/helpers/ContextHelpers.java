package app.helpers;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.Telephony;
import android.text.TextUtils;

import androidx.room.Room;

import app.actions.AppConfig;
import app.contacts.ContactQueries;
import app.model.Conversation;

import com.soltetra.commons.models.SimpleContact;
import com.soltetra.sms.mms.rcs.databases.MessagesDatabase;

import dao.ConversationDao;
import dao.MessageDao;

import messaging.ThreadMessaging;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import me.leolin.shortcutbadger.ShortcutBadger;

/** What the app's code asks of a Context: its settings, databases, threads and contacts. */
public final class ContextHelpers {
    private ContextHelpers() {
    }

    /** The messages database, built once with its upgrade chain. */
    public static MessagesDatabase getMessagesDatabase(Context context) {
        if (MessagesDatabase.instance == null) {
            // Checked again under the lock so that two threads racing the first call build only
            // one database.
            synchronized (MessagesDatabase.class) {
                if (MessagesDatabase.instance == null) {
                    // The application context keeps the database from holding on to an activity.
                    MessagesDatabase.instance = Room.databaseBuilder(context.getApplicationContext(), MessagesDatabase.class, "conversations.db")
                            .addMigrations(MessagesDatabase.MIGRATION_1, MessagesDatabase.MIGRATION_2, MessagesDatabase.MIGRATION_3,
                                    MessagesDatabase.MIGRATION_4, MessagesDatabase.MIGRATION_5, MessagesDatabase.MIGRATION_6,
                                    MessagesDatabase.MIGRATION_7, MessagesDatabase.MIGRATION_8)
                            .build();
                }
            }
        }
        return MessagesDatabase.instance;
    }

    public static ConversationDao getConversationsDao(Context context) {
        return getMessagesDatabase(context).getConversationDao();
    }

    public static MessageDao getMessagesDao(Context context) {
        return getMessagesDatabase(context).getMessageDao();
    }

    public static AppConfig getConfig(Context context) {
        return new AppConfig(context);
    }

    /** The phone's thread for one address, made when it has none yet; 0 when the phone refuses. */
    public static long getThreadIdFor(Context context, String address) {
        try {
            // Any failure becomes 0, which callers must read as no thread.
            return Telephony.Threads.getOrCreateThreadId(context, address);
        } catch (Exception e) {
            return 0L;
        }
    }

    /** The phone's thread of a set of addresses (one conversation of them all), made when it has none yet; 0 when refused. */
    public static long getThreadIdFor(Context context, Set<String> addresses) {
        try {
            return Telephony.Threads.getOrCreateThreadId(context, addresses);
        } catch (Exception e) {
            return 0L;
        }
    }

    /** The contact's name for a number, from the contacts cursor, else the number itself. */
    public static String getNameFromContacts(Context context, String address, Cursor contacts) {
        int row = ContactQueries.findContactRow(contacts, address);
        // Relies on findContactRow leaving the cursor on the matched row; column 1 is the name. A
        // null name or no match gives the address back.
        return row >= 0 && contacts.getString(1) != null ? contacts.getString(1) : address;
    }

    /**
     * The phone's conversations, or only the thread threadId when it is given, each as the lists
     * show it with the recycle bin (ThreadMessaging.withoutRecycled). defaults is the
     * mask of left-out arguments that Kotlin callers pass: bit 2 for privateContacts.
     */
    public static ArrayList<Conversation> getConversations(Context context, Long threadId,
            ArrayList<SimpleContact> privateContacts, int defaults) {
        // Bit 2 means the caller left privateContacts out, so no private names apply.
        if ((defaults & 2) != 0 || privateContacts == null) {
            privateContacts = new ArrayList<>();
        }
        ArrayList<Conversation> conversations = new ArrayList<>();
        Uri uri = Uri.parse("content://mms-sms/conversations?simple=true");
        String[] projection = {"_id", "snippet", "date", "read", "recipient_ids"};
        // Without a threadId every thread is read.
        String selection = threadId == null ? null : "_id = ?";
        String[] args = threadId == null ? null : new String[]{threadId.toString()};
        // Opened once for all threads and closed in the finally below.
        Cursor contacts = ContactQueries.queryContactCursor(context);
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, args, "date DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                ArrayList<String> addresses = new ArrayList<>();
                ArrayList<String> names = new ArrayList<>();
                // recipient_ids holds space-separated ids into canonical-addresses. A null or
                // empty value splits into no ids, which leaves the address list empty.
                for (String recipientId : TextUtils.split(cursor.getString(4) == null ? "" : cursor.getString(4), " ")) {
                    // One query per recipient; an id with no row is skipped.
                    try (Cursor address = context.getContentResolver().query(Uri.parse("content://mms-sms/canonical-addresses"),
                            new String[]{"address"}, "_id = ?", new String[]{recipientId}, null)) {
                        if (address != null && address.moveToFirst()) {
                            addresses.add(address.getString(0));
                        }
                    }
                }
                for (String address : addresses) {
                    String name = getNameFromContacts(context, address, contacts);
                    // A private contact's name replaces the phone's name, and the last matching
                    // contact wins.
                    for (SimpleContact contact : privateContacts) {
                        if (contact.doesContainPhoneNumber(address)) {
                            name = contact.getName();
                        }
                    }
                    names.add(name);
                }
                String snippet = getMmsText(context, cursor.getLong(0), cursor.getLong(2), cursor.getString(1));
                // The provider's date is in ms and Conversation.date in seconds, so 5_000_123 ms
                // becomes 5000 s.
                conversations.add(ThreadMessaging.withoutRecycled(context, new Conversation(cursor.getLong(0), snippet == null ? "" : snippet,
                        (int) (cursor.getLong(2) / 1000), cursor.getInt(3) == 1, TextUtils.join(", ", names), "",
                        addresses.size() > 1, addresses.isEmpty() ? "" : addresses.get(0), false, false, false, false, 0)));
            }
        } finally {
            if (contacts != null) {
                contacts.close();
            }
        }
        return conversations;
    }

    /**
     * The thread's last text: the phone's snippet holds only the subject of an MMS, so when the newest
     * message (at date, in ms) is an MMS, the text of its text part, else the snippet.
     */
    private static String getMmsText(Context context, long threadId, long date, String snippet) {
        try (Cursor mms = context.getContentResolver().query(Telephony.Mms.CONTENT_URI, new String[]{"_id", "date"},
                "thread_id = ?", new String[]{String.valueOf(threadId)}, "date DESC")) {
            // The MMS date is in seconds and is scaled to ms to compare with the thread's date.
            // For example, 1700 s becomes 1_700_000 ms, which is ≥ 1_699_500 ms, so the MMS counts
            // as newest.
            if (mms != null && mms.moveToFirst() && mms.getLong(1) * 1000 >= date) {
                try (Cursor part = context.getContentResolver().query(Uri.parse("content://mms/part"), new String[]{"text"},
                        "mid = ? AND ct = ?", new String[]{mms.getString(0), "text/plain"}, null)) {
                    if (part != null && part.moveToFirst()) {
                        return part.getString(0);
                    }
                }
            }
        }
        // The snippet also stands when the MMS has no text part.
        return snippet;
    }

    /** Stores the conversation; a title that the user gave the stored row stays over the phone's name. */
    public static void insertOrUpdateConversation(Context context, Conversation conversation) {
        // A conversation that already carries its own title skips the lookup and keeps that title.
        Conversation old = conversation.getUsesCustomTitle() ? null : getConversationsDao(context).getConversation(conversation.getThreadId());
        if (old != null && old.getUsesCustomTitle()) {
            conversation.setTitle(old.getTitle());
            conversation.setUsesCustomTitle(true);
        }
        getConversationsDao(context).insertOrUpdate(conversation);
    }

    public static void markArchived(Context context, long threadId, boolean archived) {
        getConversationsDao(context).setArchived(threadId, archived);
    }

    /** Shows the number of unread conversations on the launcher icon, where the launcher can. */
    public static void updateUnreadCountBadge(Context context, List<Conversation> unreadConversations) {
        // No unread conversations clears the badge instead of showing 0.
        if (unreadConversations.isEmpty()) {
            ShortcutBadger.removeCount(context);
        } else {
            ShortcutBadger.applyCount(context, unreadConversations.size());
        }
    }

    /** Notifies the user of a received message, with the sender's name when the contacts know it. */
    public static void showNotification(long messageId, long threadId, Context context, Bitmap photo, Integer subscriptionId,
            String address, String body) {
        Cursor contacts = ContactQueries.queryContactCursor(context);
        String sender = getNameFromContacts(context, address, contacts);
        // The cursor is opened and closed for each notification.
        if (contacts != null) {
            contacts.close();
        }
        new ComponentHolder(context).showMessageNotification(messageId, address, body, threadId, photo, sender, false, subscriptionId);
    }
}
