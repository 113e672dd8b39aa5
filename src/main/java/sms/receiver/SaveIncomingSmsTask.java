package sms.receiver;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;

import app.actions.AppConfig;
import app.contacts.ContactQueries;
import app.executor.TaskExecutor;

/**
 * Background step run before an incoming SMS is stored. It drops the message when the address is
 * blocked, or hidden (no number) while hidden numbers are blocked; otherwise it opens a contact cursor and queues the insert.
 */
public final class SaveIncomingSmsTask implements Runnable {
    public final Context context;
    public final String address;
    public final String subject;
    public final String body;
    public final long date;
    public final long threadId;
    public final int subscriptionId;
    public final String photoUri;
    public final int status;
    public final Bitmap photo;

    public SaveIncomingSmsTask(Context context, String address, String subject, String body, long date, long threadId,
            int subscriptionId, String photoUri, int status, Bitmap photo) {
        this.context = context;
        this.address = address;
        this.subject = subject;
        this.body = body;
        this.date = date;
        this.threadId = threadId;
        this.subscriptionId = subscriptionId;
        this.photoUri = photoUri;
        this.status = status;
        this.photo = photo;
    }

    @Override
    public final void run() {
        // The block list is reloaded for every message, so a change to it applies to the next SMS.
        if (!ContactQueries.isAddressBlocked(context, address, ContactQueries.loadBlockList(context))
                && !(AppConfig.get(context).isBlockHiddenNumbers() && !misc.SharedUtils.isValidNumber(address))) {
            Cursor contactSource = ContactQueries.queryContactCursor(context);
            TaskExecutor.execute(new InsertSmsAction(context, address, subject, body, date, threadId, subscriptionId,
                    contactSource, photoUri, status, photo));
        }
    }
}
