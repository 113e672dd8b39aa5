/* Stand-in: androidx.core.app.NotificationCompat.MessagingStyle, built from the stand-in Person and able to restore
   itself from a shown notification's extras. */
package compat

import android.os.Bundle
import androidx.core.app.NotificationCompat

class MessagingStyle : NotificationCompat.MessagingStyle, NotificationStyle {
    constructor(user: Person) : super(user.toCompat())

    /** The library's empty constructor, used before restoring from extras; the user comes from the extras. */
    @Suppress("DEPRECATION")
    constructor() : super("")

    override fun restoreFromExtras(extras: Bundle) = restoreFromCompatExtras(extras)
}
