package com.soltetra.sms.mms.rcs.receivers

import android.app.RemoteInput
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.SubscriptionManager
import android.widget.Toast
import app.executor.TaskExecutor
import com.soltetra.sms.mms.rcs.R
import com.soltetra.sms.mms.rcs.messaging.SmsException
import messaging.ThreadMessaging

/**
 * Sends the reply typed into a message notification (extras "thread_id", "thread_number",
 * "sim_to_reply") to the thread's number, as the thread screen sends; then the thread is read and
 * its notification goes.
 */
class DirectReplyReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val threadId = intent.getLongExtra("thread_id", 0L)
        val number = intent.getStringExtra("thread_number") ?: return
        // An absent extra, or one that is not an Int, falls back to INVALID_SUBSCRIPTION_ID.
        val subscriptionId = intent.extras?.get("sim_to_reply") as? Int ?: SubscriptionManager.INVALID_SUBSCRIPTION_ID
        // Without reply input nothing is sent. The reply is trimmed, so one of only spaces is
        // dropped below.
        val body = RemoteInput.getResultsFromIntent(intent)?.getCharSequence(REPLY)?.toString()?.trim() ?: return
        if (body.isEmpty()) {
            return
        }
        val app = context.applicationContext
        TaskExecutor.execute {
            // Only SmsException is caught here, so after that failure the thread is still marked
            // read and its notification removed.
            try {
                ThreadMessaging.sendText(app, threadId, listOf(number), body, subscriptionId)
            } catch (e: SmsException) {
                // A Toast needs a looper thread, so it is posted to the main one from the
                // background task.
                android.os.Handler(android.os.Looper.getMainLooper()).post {
                    Toast.makeText(app, R.string.unknown_error_occurred, Toast.LENGTH_LONG).show()
                }
            }
            ThreadMessaging.markThreadRead(app, threadId)
            ThreadMessaging.cancelNotification(app, threadId)
        }
    }

    companion object {
        /** The result key of the notification's reply input. */
        const val REPLY = "reply"
    }
}
