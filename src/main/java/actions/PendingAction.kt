package actions

import android.app.Activity

/** An action of a screen that, once done, closes it. */
class PendingAction(@JvmField val activity: Activity) {
    /**
     * Stays false until a caller marks the action done.
     */
    @JvmField var done: Boolean = false

    fun finish() {
        // Closes the screen this action belongs to.
        activity.finish()
    }
}
