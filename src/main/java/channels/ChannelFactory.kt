package channels

import android.app.NotificationChannel
import android.app.NotificationManager

object ChannelFactory {
    /** A channel for incoming messages, which interrupt with sound (high importance). */
    @JvmStatic
    fun createChannel(id: String, name: String): NotificationChannel {
        // High importance lets the notification make sound and show as a heads-up.
        return NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH)
    }
}
