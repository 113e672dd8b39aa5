package dialogs

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.helpers.ComponentHolder
import runtime.ActionCallback

/**
 * A dialog button's click, by [kind]. Kind 6 is the Yes button of ComponentHolder's delete confirmation (kind 26):
 * it hands the dialog to the confirmation's callback.
 */
class DialogButtonListener(val kind: Int, val holder: Any?) : DialogInterface.OnClickListener {
    /**
     * holder must be a ComponentHolder wrapping an ActionCallback, and the dialog an AlertDialog,
     * or these casts throw.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        ((holder as ComponentHolder).holder as ActionCallback).invoke(dialog as AlertDialog)
    }
}
