package app.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;

import androidx.core.app.NotificationCompat;

import com.soltetra.sms.mms.rcs.activities.ThreadActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/** An incoming message posts one notification on the message channel, with the sender and the body. */
@RunWith(RobolectricTestRunner.class)
public class MessageNotificationTest {
    @Test
    public void showMessageNotificationPostsTheSenderAndTheBody() {
        Application context = RuntimeEnvironment.getApplication();
        new ComponentHolder(context).showMessageNotification(11L, "+15550123", "See you at the station", 4L, null, "Alice", false, 1);

        NotificationManager manager = context.getSystemService(NotificationManager.class);
        ShadowNotificationManager notifications = shadowOf(manager);
        assertEquals(1, notifications.size());
        assertNotNull(manager.getNotificationChannel("simple_sms_messenger"));
        Notification notification = notifications.getNotification(4);
        assertEquals("simple_sms_messenger", notification.getChannelId());
        NotificationCompat.MessagingStyle.Message message =
                NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(notification).getMessages().get(0);
        assertEquals("Alice", message.getPerson().getName().toString());
        assertEquals("See you at the station", message.getText().toString());
        assertEquals(ThreadActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
