/*
 * Handles the mark-as-read action from a message notification: the notification goes at once, and
 * the thread is marked read in the background.
 */
package com.soltetra.sms.mms.rcs.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.executor.TaskExecutor
import messaging.ThreadMessaging

/** Marks the thread in extra "thread_id" as read (action …action.mark_as_read) and removes its notification. */
class MarkAsReadReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Any other action is ignored, so nothing is cancelled or marked.
        if (intent.action != "com.soltetra.sms.mms.rcs.action.mark_as_read") {
            return
        }
        val threadId = intent.getLongExtra("thread_id", 0L)
        ThreadMessaging.cancelNotification(context, threadId)
        // The application context is kept so the background task does not hold the receiver's
        // context.
        val app = context.applicationContext
        TaskExecutor.execute { ThreadMessaging.markThreadRead(app, threadId) }
    }
}
