/* Stand-in: androidx.core.app.NotificationCompat.MessagingStyle.Message, made from the stand-in Person. */
package compat

import androidx.core.app.NotificationCompat

typealias MessagingMessage = NotificationCompat.MessagingStyle.Message

fun MessagingMessage(text: CharSequence, timestamp: Long, person: Person?): MessagingMessage {
    return NotificationCompat.MessagingStyle.Message(text, timestamp, person?.toCompat())
}
