package com.soltetra.sms.mms.rcs.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Marks the thread in extra "thread_id" as read (action …action.mark_as_read). Its work comes with the job that joins it; for now it only receives. */
class MarkAsReadReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
    }
}
