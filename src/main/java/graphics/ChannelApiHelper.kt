package graphics

import android.app.Notification
import android.app.NotificationChannel
import android.os.Build

/** The settings that ComponentHolder.createChannel gives the message channel. */
object ChannelApiHelper {
    /** Notification channels exist from API 26 on. */
    @JvmStatic
    fun checkSupported() {
        // Throws IllegalStateException below API 26, before any channel is configured.
        check(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { "Notification channels need API 26" }
    }

    @JvmStatic
    fun configureLights(channel: NotificationChannel) {
        // The light colour is left at the system default.
        channel.enableLights(true)
    }

    /** The lock screen shows what each notification itself allows. */
    @JvmStatic
    fun configureLockscreen(channel: NotificationChannel) {
        channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
    }

    @JvmStatic
    fun configureVibration(channel: NotificationChannel) {
        channel.enableVibration(true)
    }
}
