package lambdas

import androidx.appcompat.app.AlertDialog

/**
 * Runs once a dialog shows, by [kind]. Kind 11, for ComponentHolder's delete confirmation, does nothing.
 */
class DialogLambda(val kind: Int, val holder: Any?) : (AlertDialog) -> Unit {
    /**
     * Leaves the shown dialog unchanged for every kind.
     */
    override fun invoke(dialog: AlertDialog) {
    }
}
