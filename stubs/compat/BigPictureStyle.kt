/* Stand-in: androidx.core.app.NotificationCompat.BigPictureStyle, opening its protected restoreFromCompatExtras. */
package compat

import android.os.Bundle
import androidx.core.app.NotificationCompat

class BigPictureStyle : NotificationCompat.BigPictureStyle(), NotificationStyle {
    override fun restoreFromExtras(extras: Bundle) = restoreFromCompatExtras(extras)
}
