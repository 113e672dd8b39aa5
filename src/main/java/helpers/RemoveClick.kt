package helpers

import android.view.View

/** A click that runs [action]; kind 0, the remove button of an attachment. */
class RemoveClick(val action: () -> Unit, val kind: Int) : View.OnClickListener {
    /**
     * The clicked view is ignored; the action runs on the main thread.
     */
    override fun onClick(view: View) {
        action()
    }
}
