package com.soltetra.sms.mms.rcs.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Deletes the message in extra "message_id" of thread "thread_id". Its work comes with the job that joins it; for now it only receives. */
class DeleteSmsReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
    }
}
