package utils

import android.app.NotificationManager
import android.content.Context

object ContextUtils {
    @JvmStatic
    fun getNotificationManager(context: Context): NotificationManager {
        return context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /** Whether the allowed authenticators include DEVICE_CREDENTIAL (1 shl 15). */
    @JvmStatic
    fun isDeviceCredentialAllowed(authenticators: Int): Boolean {
        return (authenticators and 32768) != 0
    }
}
