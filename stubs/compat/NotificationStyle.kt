/* Stand-in: androidx.core.app.NotificationCompat.Style as ComponentHolder uses it; restoreFromExtras is the library's
   restoreFromCompatExtras, which is protected there, so each style stand-in below opens it. */
package compat

import android.os.Bundle

interface NotificationStyle {
    fun restoreFromExtras(extras: Bundle)
}
