/* Stand-in: androidx.core.app.NotificationCompat.CallStyle, opening its protected restoreFromCompatExtras. */
package compat

import android.os.Bundle
import androidx.core.app.NotificationCompat

class CallStyle : NotificationCompat.CallStyle(), NotificationStyle {
    override fun restoreFromExtras(extras: Bundle) = restoreFromCompatExtras(extras)
}
