/*
 * Stores one incoming SMS as an unread inbox message, first in the system SMS provider and then in
 * the app's own data. The new provider row's id comes from the last segment of the returned URI.
 * If the first conversation for the thread is found, it updates that conversation and the unread
 * badge, saves a Message built from the same fields, can clear the archive flag, refreshes views
 * and shows a notification. Without a conversation, only the provider insert happens.
 */
package sms.receiver;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.Telephony;

import app.actions.ActionRefresh;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import app.helpers.ContextHelpers;
import app.model.Conversation;
import app.model.Message;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.soltetra.commons.models.PhoneNumber;
import com.soltetra.commons.models.SimpleContact;

import java.util.ArrayList;

public final class InsertSmsAction extends Lambda implements Function0 {
    public final Context context;
    public final String address;
    public final String subject;
    public final String body;
    public final long date;
    public final int read;
    public final long threadId;
    public final int type;
    public final int subscriptionId;
    public final Cursor contactSource;
    public final String photoUri;
    public final int status;
    public final Bitmap photo;

    public InsertSmsAction(Context context, String address, String subject, String body, long date, long threadId,
            int subscriptionId, Cursor contactSource, String photoUri, int status, Bitmap photo) {
        super(0);
        this.context = context;
        this.address = address;
        this.subject = subject;
        this.body = body;
        this.date = date;
        // Always inserted as unread (0) with the inbox type, whatever the caller passes.
        this.read = 0;
        this.threadId = threadId;
        this.type = Telephony.Sms.MESSAGE_TYPE_INBOX;
        this.subscriptionId = subscriptionId;
        this.contactSource = contactSource;
        this.photoUri = photoUri;
        this.status = status;
        this.photo = photo;
    }

    @Override
    public final Object invoke() {
        ContentValues values = new ContentValues();
        values.put("address", address);
        values.put("subject", subject);
        values.put("body", body);
        values.put("date", date);
        values.put("read", read);
        values.put("thread_id", threadId);
        values.put("type", type);
        values.put("sub_id", subscriptionId);
        // id stays 0 when the insert throws or returns null, when the URI has no last segment, or
        // when that segment is not a number. parseLong sits inside the try, so its exception is
        // caught too.
        long id = 0L;
        try {
            Uri insertedUri = context.getContentResolver().insert(Telephony.Sms.CONTENT_URI, values);
            if (insertedUri != null) {
                String lastPathSegment = insertedUri.getLastPathSegment();
                if (lastPathSegment != null) {
                    id = Long.parseLong(lastPathSegment);
                }
            }
        } catch (Exception e) {}
        Conversation conversation = (Conversation) CollectionsKt.firstOrNull(
                ContextHelpers.getConversations(context, threadId, null, 2));
        // With no conversation for the thread, no local message, badge update or notification
        // follows.
        if (conversation != null) {
            try {
                // Failures here and in the badge update are swallowed, so the message is still
                // saved and shown.
                ContextHelpers.insertOrUpdateConversation(context, conversation);
            } catch (Exception e) {}
            try {
                ContextHelpers.updateUnreadCountBadge(context,
                        ContextHelpers.getConversationsDao(context).getUnreadConversations());
            } catch (Exception e) {}
            // Falls back to a display string for the address, looked up through the contact cursor
            // given by the caller.
            String nameOrNumber = ContextHelpers.getNameFromContacts(context, address, contactSource);
            ArrayList phoneNumbers = CollectionsKt.arrayListOf(
                    new PhoneNumber[]{new PhoneNumber(address, 0, "", address, false)});
            ArrayList participants = CollectionsKt.arrayListOf(new SimpleContact[]{
                    new SimpleContact(0, 0, nameOrNumber, photoUri, phoneNumbers, new ArrayList<>(), new ArrayList<>())});
            // The provider row keeps milliseconds but Message takes seconds, so 1234567890 ms
            // becomes 1234567 s, truncated by integer division.
            int dateSeconds = (int) (date / 1000);
            Message msg = new Message(id, body, type, status, participants, dateSeconds, false, threadId, false, null,
                    address, nameOrNumber, photoUri, subscriptionId, false);
            ContextHelpers.getMessagesDao(context).insertOrUpdate(msg);
            // A missing preference counts as true, so by default the thread is marked not
            // archived.
            if (ContextHelpers.getConfig(context).prefs.getBoolean("is_archive_available", true)) {
                ContextHelpers.markArchived(context, threadId, false);
            }
            ActionRefresh.refreshMessages();
            // The notification may carry id 0 if the provider insert gave no usable id.
            ContextHelpers.showNotification(id, threadId, context, photo, subscriptionId, address, body);
        }
        return Unit.INSTANCE;
    }
}
