package views

import android.app.Activity

/** Ends an action screen: finish(false) closes it without a result. */
class ActionHandler(@JvmField val activity: Activity) {
    fun finish(withResult: Boolean) {
        if (withResult) {
            // Set before finish(), so the calling screen receives RESULT_OK rather than the
            // default RESULT_CANCELED.
            activity.setResult(Activity.RESULT_OK)
        }
        activity.finish()
    }
}
