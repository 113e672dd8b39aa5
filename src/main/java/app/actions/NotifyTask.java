/*
 * Run on the main thread, a task of kind 1 tells the user that a message failed to send; any other
 * kind does nothing. Its fields are fixed when it is built and only read by run, which first makes
 * sure the "message_not_sent" channel exists and then posts an auto-cancelling, high-importance
 * notification.
 */
package app.actions;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.soltetra.sms.mms.rcs.R;

/** Work posted to the main thread. Kind 1 tells the user that the message messageId was not sent. */
public final class NotifyTask implements Runnable {
    public final int kind;
    public final long messageId;
    public final Context context;

    public NotifyTask(int kind, long messageId, Context context) {
        this.kind = kind;
        this.messageId = messageId;
        this.context = context;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            String channelId = "message_not_sent";
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            // Creating a channel whose id already exists does not add a second one, so running
            // this for each failure is harmless.
            manager.createNotificationChannel(new NotificationChannel(channelId,
                    context.getString(R.string.message_not_sent), NotificationManager.IMPORTANCE_HIGH));
            try {
                // The tag and the id pick the notification, so a second failure of the same
                // messageId replaces the first one instead of adding another; the cast keeps only
                // the low 32 bits of the id.
                NotificationManagerCompat.from(context).notify(channelId, (int) messageId, new NotificationCompat.Builder(context, channelId)
                        .setSmallIcon(R.drawable.ic_message_failed)
                        .setContentTitle(context.getString(R.string.message_not_sent))
                        .setContentText(context.getString(R.string.message_not_sent_text))
                        .setAutoCancel(true)
                        .build());
            } catch (SecurityException e) {
                // Without the notification permission the user is not told.
            }
        }
    }
}
