/*
 * Runs as the dialog's show callback and only installs the OK behaviour; the import itself starts
 * when OK is tapped. Counts from the background loop choose the result toast on the main thread.
 */
package handlers

import android.app.Activity
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.actions.AppConfig
import app.actions.MessageRefresher
import app.colorpicker.MessageWriter
import app.helpers.ComponentHolder
import app.models.MmsBackup
import app.models.SmsBackup
import com.soltetra.sms.mms.rcs.R
import databinding.ImportDialogBinding
import kotlin.jvm.internal.Ref

/**
 * Kind 20: once the import-messages dialog (ComponentHolder kind 27) shows, its OK saves the
 * checkboxes and imports the checked kinds of the holder's messages off the main thread, then
 * refreshes the conversations, toasts the result and closes the dialog.
 */
class ImportDialogLambda(
    val dialogRef: Ref.ObjectRef<Any?>,
    val binding: ImportDialogBinding,
    val holder: Any?,
    val kind: Int,
) : (AlertDialog) -> Unit {
    override fun invoke(dialog: AlertDialog) {
        // Hands the dialog back through the shared ref, for whoever holds that ref.
        dialogRef.element = dialog
        val holder = holder as ComponentHolder
        val activity = holder.holder as Activity
        val messages = holder.data as List<*>
        // Set on the button after the dialog shows, so a tap no longer closes the dialog by
        // itself; each branch below dismisses it when done.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            val importSms = binding.importSmsCheckbox.isChecked
            val importMms = binding.importMmsCheckbox.isChecked
            // The choices are saved even when both are off.
            AppConfig(activity).prefs.edit().putBoolean("import_sms", importSms).putBoolean("import_mms", importMms).apply()
            if (!importSms && !importMms) {
                dialog.dismiss()
                return@setOnClickListener
            }
            binding.importProgress.visibility = View.VISIBLE
            // Disabled so a second tap cannot start a second import while this one runs.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = false
            AppConfig.ensureBackgroundThread {
                val writer = MessageWriter(activity)
                var imported = 0
                var failed = 0
                // A message that fails to insert is counted and skipped. Entries of other classes,
                // or of an unchecked kind, are passed over without being counted.
                for (message in messages) {
                    if (message is SmsBackup) {
                        if (!importSms) continue
                        try {
                            writer.insertSms(message)
                            imported++
                        } catch (e: Exception) {
                            failed++
                        }
                    } else if (message is MmsBackup && importMms) {
                        try {
                            writer.insertMms(message)
                            imported++
                        } catch (e: Exception) {
                            failed++
                        }
                    }
                }
                activity.runOnUiThread {
                    MessageRefresher.refresh()
                    // Example: 5 imported and 2 failed gives the partial-failure text; 0 and 3
                    // gives failure. No failures gives success, even when nothing was imported.
                    val result = when {
                        failed > 0 && imported > 0 -> R.string.importing_some_entries_failed
                        failed > 0 -> R.string.importing_failed
                        else -> R.string.importing_successful
                    }
                    Toast.makeText(activity, result, Toast.LENGTH_SHORT).show()
                    dialog.dismiss()
                }
            }
        }
    }
}
