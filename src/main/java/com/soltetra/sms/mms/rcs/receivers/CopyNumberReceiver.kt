package com.soltetra.sms.mms.rcs.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.executor.TaskExecutor
import extensions.ContextUtils
import messaging.ThreadMessaging

/**
 * Copies the code in extra "thread_text" to the clipboard (action …action.copy_number); with
 * …action.copy_number_and_delete it also deletes the text "message_id" and removes the notification.
 */
class CopyNumberReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Without the text extra, nothing is copied and nothing is deleted, even for the delete
        // action.
        val code = intent.getStringExtra("thread_text") ?: return
        ContextUtils.copyToClipboard(context, code)
        // Both actions copy; only this one also deletes.
        if (intent.action == "com.soltetra.sms.mms.rcs.action.copy_number_and_delete") {
            // A missing id extra reads as 0.
            val threadId = intent.getLongExtra("thread_id", 0L)
            val messageId = intent.getLongExtra("message_id", 0L)
            ThreadMessaging.cancelNotification(context, threadId)
            // The receiver's context is not kept past onReceive, so the background task gets the
            // application context.
            val app = context.applicationContext
            TaskExecutor.execute { ThreadMessaging.deleteMessage(app, messageId, threadId) }
        }
    }
}
