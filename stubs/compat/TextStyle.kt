/* Stand-in: NotificationCompat.BigTextStyle (kind 0) and InboxStyle (kind 1) folded under one name. ComponentHolder
   sets BigTextStyle's fields directly; kind 1 is only made while restoring a shown notification and then dropped, so
   it restores nothing. */
package compat

import android.os.Bundle
import androidx.core.app.NotificationCompat

class TextStyle(val kind: Int) : NotificationCompat.BigTextStyle(), NotificationStyle {
    var summaryText: CharSequence? = null
        set(value) {
            field = value
            setSummaryText(value)
        }
    var summaryTextSet = false
    var bigText: CharSequence? = null
        set(value) {
            field = value
            bigText(value)
        }

    override fun restoreFromExtras(extras: Bundle) {
        if (kind == 0) {
            restoreFromCompatExtras(extras)
        }
    }
}
