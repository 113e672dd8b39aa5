package dialogs

import android.content.DialogInterface

/**
 * A dialog button's click, by [kind]. Only kind 6, the Yes button of ComponentHolder's delete confirmation, is made
 * so far, and only so that it compiles: its work comes with that dialog's job.
 */
class DialogButtonListener(val kind: Int, val holder: Any?) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
    }
}
