package lambdas

import androidx.appcompat.app.AlertDialog

/**
 * Runs once a dialog shows, by [kind]. Only kind 11, for ComponentHolder's delete confirmation, is made so far, and
 * only so that it compiles: its work comes with that dialog's job.
 */
class DialogLambda(val kind: Int, val holder: Any?) : (AlertDialog) -> Unit {
    override fun invoke(dialog: AlertDialog) {
    }
}
