// Stand-in: Compose UI's VelocityTracker.addPointerInputChange under the name the first commit
// imports from views; compile only.
@file:JvmName("VelocityTracking")

package views

import pointer.ActionItem
import velocity.ListActionHandler

fun ListActionHandler.perform(change: ActionItem): Unit = throw UnsupportedOperationException("Compose UI internal")
