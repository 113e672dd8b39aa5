package com.soltetra.sms.mms.rcs.receivers;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Telephony;

import sms.receiver.AsyncSmsReceiver;
import sms.receiver.HandleSentStatus;

/**
 * Takes the phone's report on a sent text (SMS_SENT, with the message's content://sms URI): the
 * system's copy moves to the sent or the failed box, then the app's copy follows.
 */
public final class SmsStatusSentReceiver extends AsyncSmsReceiver {
    @Override
    public void onMessageReceived(Context context, Intent intent, int resultCode) {
        Uri message = intent.getData();
        if (message != null) {
            ContentValues values = new ContentValues();
            // Any result other than RESULT_OK moves the text to the failed box.
            values.put("type", resultCode == Activity.RESULT_OK ? Telephony.Sms.MESSAGE_TYPE_SENT : Telephony.Sms.MESSAGE_TYPE_FAILED);
            context.getContentResolver().update(message, values, null, null);
        }
    }

    @Override
    public void onMessageResult(Context context, Intent intent, int resultCode) {
        Uri message = intent.getData();
        if (message != null && message.getLastPathSegment() != null) {
            new HandleSentStatus(resultCode, this, context.getApplicationContext(),
                    Long.parseLong(message.getLastPathSegment())).invoke();
        }
    }
}
