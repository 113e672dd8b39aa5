package runtime

import androidx.appcompat.app.AlertDialog

/**
 * A dialog's callback, by [kind]. ComponentHolder takes one as the answer of its delete confirmation (kind 26) and
 * makes kind 9 for the create-folder dialog (kind 18). Made so far only so that they compile: their work comes with
 * those dialogs' jobs.
 */
class ActionCallback(val binding: Any?, val kind: Int, val holder: Any?) : (AlertDialog) -> Unit {
    override fun invoke(dialog: AlertDialog) {
    }
}
