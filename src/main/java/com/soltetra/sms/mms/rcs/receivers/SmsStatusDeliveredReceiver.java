package com.soltetra.sms.mms.rcs.receivers;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import app.actions.ActionRefresh;
import app.helpers.ContextHelpers;
import sms.receiver.AsyncSmsReceiver;

/**
 * Takes the phone's delivery report on a sent text (SMS_DELIVERED, with the message's content://sms
 * URI; asked for with the delivery-report setting): the report's status goes to the system's copy,
 * then to the app's.
 */
public final class SmsStatusDeliveredReceiver extends AsyncSmsReceiver {
    /** The report's status: the one in its PDU when it carries one, else complete or failed by the result. */
    private static int statusOf(Intent intent, int resultCode) {
        // The report PDU, parsed in the format named by the "format" extra.
        byte[] pdu = intent.getByteArrayExtra("pdu");
        if (pdu != null) {
            SmsMessage report = SmsMessage.createFromPdu(pdu, intent.getStringExtra("format"));
            if (report != null) {
                return report.getStatus();
            }
        }
        // With no PDU, or one that does not parse, the result code alone decides.
        return resultCode == Activity.RESULT_OK ? Telephony.Sms.STATUS_COMPLETE : Telephony.Sms.STATUS_FAILED;
    }

    @Override
    public void onMessageReceived(Context context, Intent intent, int resultCode) {
        // Without a message URI nothing is updated. Both callbacks derive the status from the same
        // intent, so the two copies agree.
        Uri message = intent.getData();
        if (message != null) {
            ContentValues values = new ContentValues();
            values.put("status", statusOf(intent, resultCode));
            context.getContentResolver().update(message, values, null, null);
        }
    }

    @Override
    public void onMessageResult(Context context, Intent intent, int resultCode) {
        Uri message = intent.getData();
        if (message != null && message.getLastPathSegment() != null) {
            ContextHelpers.getMessagesDao(context).updateStatus(Long.parseLong(message.getLastPathSegment()), statusOf(intent, resultCode));
            ActionRefresh.refreshMessages();
        }
    }
}
