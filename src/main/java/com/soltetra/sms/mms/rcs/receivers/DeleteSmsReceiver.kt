package com.soltetra.sms.mms.rcs.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.executor.TaskExecutor
import messaging.ThreadMessaging

/**
 * Deletes the message in extra "message_id" of thread "thread_id" (to the recycle bin when
 * "use_recycle_bin" is on) and removes the thread's notification, which showed it.
 */
class DeleteSmsReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Missing extras read as 0.
        val threadId = intent.getLongExtra("thread_id", 0L)
        val messageId = intent.getLongExtra("message_id", 0L)
        // The notification goes at once, while the deletion runs off the main thread with the
        // application context.
        ThreadMessaging.cancelNotification(context, threadId)
        val app = context.applicationContext
        TaskExecutor.execute { ThreadMessaging.deleteMessage(app, messageId, threadId) }
    }
}
