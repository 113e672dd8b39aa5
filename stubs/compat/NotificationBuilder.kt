/* Stand-in: androidx.core.app.NotificationCompat.Builder under the name that ComponentHolder calls. ComponentHolder
   writes the Builder's fields (mNotification, mContentTitle, mColor, mActions, mChannelId...) directly, which the
   library keeps package-private, so this class holds them and hands them all to a real Builder in build(). */
package compat

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat

class NotificationBuilder(private val context: Context, var channelId: String) {
    /** The Builder's mNotification: its icon, defaults, flags, sound and audio fields go into the built one. */
    val notification = Notification()
    var contentTitle: CharSequence? = null
    var color = 0
    var contentIntent: PendingIntent? = null
    var priority = 0
    var category: String? = null
    val actions = ArrayList<NotificationCompat.Action>()
    private var largeIcon: Bitmap? = null
    private var style: NotificationCompat.Style? = null

    fun setLargeIcon(icon: Bitmap?) {
        largeIcon = icon
    }

    fun setStyle(style: NotificationCompat.Style?) {
        this.style = style
    }

    fun setFlag(mask: Int, value: Boolean) {
        notification.flags = if (value) notification.flags or mask else notification.flags and mask.inv()
    }

    fun addAction(icon: Int, title: CharSequence?, intent: PendingIntent?) {
        actions.add(NotificationCompat.Action(icon, title, intent))
    }

    /**
     * Only the fields passed below reach the result; the library also reads the other fields of
     * notification.
     */
    fun build(): Notification {
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(notification.icon)
            .setContentTitle(contentTitle)
            .setLargeIcon(largeIcon)
            .setStyle(style)
            .setColor(color)
            .setContentIntent(contentIntent)
            .setPriority(priority)
            .setCategory(category)
            .setDefaults(notification.defaults)
            .setSound(notification.sound, notification.audioStreamType)
        for (action in actions) {
            builder.addAction(action)
        }
        val built = builder.build()
        // This only adds bits: a flag cleared with setFlag stays set if the Builder set it itself.
        built.flags = built.flags or notification.flags
        if (notification.audioAttributes != null) {
            built.audioAttributes = notification.audioAttributes
        }
        return built
    }

    companion object {
        /** The Builder's limitCharSequenceLength: text is cut to 5120 characters. */
        @JvmStatic
        fun limitCharSequenceLength(text: CharSequence?): CharSequence? {
            return if (text != null && text.length > 5120) text.subSequence(0, 5120) else text
        }
    }
}
