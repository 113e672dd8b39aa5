/*
 * Receives the texts delivered to the default SMS app. onMessageReceived reads the message parts
 * from the intent and hands them to a ProcessIncomingSms task, along with an open contacts cursor
 * and mutable holders for the address, subject, body, dates and status. deliverMessage looks up
 * the sender's contact photo and runs a SaveIncomingSmsTask to store and show one message.
 * onMessageResult does nothing.
 */
package com.soltetra.sms.mms.rcs.receivers;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.Telephony;
import android.telephony.SmsMessage;
import android.telephony.SubscriptionManager;

import app.contacts.ContactQueries;
import app.executor.TaskExecutor;

import java.io.InputStream;

import kotlin.jvm.internal.Ref;

import sms.receiver.AsyncSmsReceiver;
import sms.receiver.ProcessIncomingSms;
import sms.receiver.SaveIncomingSmsTask;

/** Takes the texts that the phone delivers to the default SMS app (SMS_DELIVER). */
public final class SmsReceiver extends AsyncSmsReceiver {
    @Override
    public void onMessageReceived(Context context, Intent intent, int resultCode) {
        SmsMessage[] messages = Telephony.Sms.Intents.getMessagesFromIntent(intent);
        // A null or empty parts array ends here, before any contact query.
        if (messages == null || messages.length == 0) {
            return;
        }
        // Mutable holders are handed to the task, each text starting as an empty string rather
        // than null.
        Ref.ObjectRef address = new Ref.ObjectRef();
        address.element = "";
        Ref.ObjectRef subject = new Ref.ObjectRef();
        subject.element = "";
        Ref.ObjectRef body = new Ref.ObjectRef();
        body.element = "";
        Ref.IntRef status = new Ref.IntRef();
        // Without a "subscription" extra, the id is INVALID_SUBSCRIPTION_ID.
        int subscriptionId = intent.getIntExtra("subscription", SubscriptionManager.INVALID_SUBSCRIPTION_ID);
        // This runs off the main thread, so the processing below runs at once and the cursor can be closed after it.
        Cursor contacts = ContactQueries.queryContactCursor(context);
        TaskExecutor.execute(new ProcessIncomingSms(messages, context, address, contacts, this,
                subject, body, new Ref.LongRef(), new Ref.LongRef(), subscriptionId, status));
        if (contacts != null) {
            contacts.close();
        }
    }

    @Override
    public void onMessageResult(Context context, Intent intent, int resultCode) {
    }

    /** Stores and shows one message, with the sender's photo when the contacts have one. */
    public static void deliverMessage(SmsReceiver receiver, Context context, String address, String subject, String body,
            long date, long threadId, int subscriptionId, int status) {
        String photoUri = "";
        Bitmap photo = null;
        Cursor contacts = ContactQueries.queryContactCursor(context);
        if (contacts != null) {
            // A negative row index means no contact matched the address. A photo stream is opened
            // only when a row was found and its column 2 is non-null.
            if (ContactQueries.findContactRow(contacts, address) >= 0 && contacts.getString(2) != null) {
                photoUri = contacts.getString(2);
                try (InputStream stream = context.getContentResolver().openInputStream(Uri.parse(photoUri))) {
                    photo = BitmapFactory.decodeStream(stream);
                } catch (Exception e) {
                    photo = null;
                }
            }
            contacts.close();
        }
        // run() executes the task on the calling thread instead of handing it to an executor.
        new SaveIncomingSmsTask(context, address, subject, body, date, threadId, subscriptionId, photoUri, status, photo).run();
    }
}
