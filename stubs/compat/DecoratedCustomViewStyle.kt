/* Stand-in: androidx.core.app.NotificationCompat.DecoratedCustomViewStyle, opening its protected restoreFromCompatExtras. */
package compat

import android.os.Bundle
import androidx.core.app.NotificationCompat

class DecoratedCustomViewStyle : NotificationCompat.DecoratedCustomViewStyle(), NotificationStyle {
    override fun restoreFromExtras(extras: Bundle) = restoreFromCompatExtras(extras)
}
