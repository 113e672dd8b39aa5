/* Stand-in: androidx.core.app.NotificationCompat.Action.Builder, whose remoteInputs list ComponentHolder fills
   directly; build() hands the inputs to the real Builder. */
package compat

import android.app.PendingIntent
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.RemoteInput
import androidx.core.graphics.drawable.IconCompat

class ActionBuilder(icon: IconCompat?, title: CharSequence?, intent: PendingIntent?, extras: Bundle) {
    private val builder = NotificationCompat.Action.Builder(icon, title, intent).addExtras(extras)
    var remoteInputs = ArrayList<RemoteInput>()

    fun build(): NotificationCompat.Action {
        for (input in remoteInputs) {
            builder.addRemoteInput(input)
        }
        return builder.build()
    }
}
