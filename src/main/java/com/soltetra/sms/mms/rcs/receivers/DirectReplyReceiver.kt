package com.soltetra.sms.mms.rcs.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Sends the reply typed into a message notification (extras "thread_id", "thread_number", "sim_to_reply"). Its work
 * comes with the job that joins it; for now it only receives.
 */
class DirectReplyReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
    }

    companion object {
        /** The result key of the notification's reply input. */
        const val REPLY = "reply"
    }
}
