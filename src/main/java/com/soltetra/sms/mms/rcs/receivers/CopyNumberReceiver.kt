package com.soltetra.sms.mms.rcs.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Copies the code in extra "thread_text" (actions …action.copy_number and …action.copy_number_and_delete, which also deletes "message_id"). Its work comes with the job that joins it; for now it only receives. */
class CopyNumberReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
    }
}
