package handlers

import androidx.appcompat.app.AlertDialog
import databinding.ImportDialogBinding
import kotlin.jvm.internal.Ref

/**
 * Runs once the import-messages dialog (ComponentHolder kind 27) shows. Made so far only so that it compiles: the
 * OK button's import comes with the import job.
 */
class ImportDialogLambda(
    val dialogRef: Ref.ObjectRef<Any?>,
    val binding: ImportDialogBinding,
    val holder: Any?,
    val kind: Int,
) : (AlertDialog) -> Unit {
    override fun invoke(dialog: AlertDialog) {
        dialogRef.element = dialog
    }
}
