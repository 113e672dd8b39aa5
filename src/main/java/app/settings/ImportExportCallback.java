/*
 * Receives a document Uri from an activity result and, depending on the kind set at construction,
 * either imports messages from it (kind 0) or writes an export into it (any other kind). Imports
 * go through SmsImporter, either by Uri or by an opened stream, and any failure becomes an error
 * toast. Exports rely on the export dialog that the settings activity already holds. That dialog's
 * controls are locked and its progress bar is colored and started, while the write runs on a
 * background runner.
 */
package app.settings;

import android.content.DialogInterface;
import android.net.Uri;
import android.widget.Button;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.soltetra.commons.views.MyAppCompatCheckbox;
import com.soltetra.sms.mms.rcs.R;
import com.soltetra.sms.mms.rcs.activities.SettingsActivity;

import java.io.InputStream;

import app.actions.DispatchTask;
import app.actions.SmsImporter;
import app.theme.ThemeUtils;
import activities.BaseActivity;
import app.ui.bindings.ExportDialogBinding;
import dialogs.ExportTask;
import export.ExportMessagesDialog;
import extensions.ToastHelpers;
import helpers.BackgroundRunner;
import kotlin.jvm.internal.Intrinsics;
import strings.StringUtils;

public final class ImportExportCallback implements ActivityResultCallback {
    /**
     * Set at construction. Any value other than 0, including a negative one, takes the export
     * branch.
     */
    public final int kind;
    public final SettingsActivity activity;

    public ImportExportCallback(SettingsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        SettingsActivity activity = this.activity;
        // A null Uri means no document came back, and both branches then return without acting.
        Uri uri = (Uri) result;
        switch (this.kind) {
            case 0:
                if (uri != null) {
                    SmsImporter smsImporter = new SmsImporter(activity);
                    try {
                        String type = activity.getContentResolver().getType(uri);
                        if (type == null) {
                            type = "";
                        }
                        // An XML MIME type, or a txt path whose content isXmlFile accepts, goes to
                        // the stream import below; anything else goes to importFromUri. Example: a
                        // text/plain document at backup.txt that isXmlFile accepts is streamed,
                        // while a .json document goes to importFromUri.
                        if (!type.equalsIgnoreCase("application/xml") && !type.equalsIgnoreCase("text/xml")) {
                            String path = uri.getPath();
                            // The || short-circuits, so isXmlFile runs only for a non-null path
                            // that ends in txt.
                            if (path == null || !StringUtils.endsWith(path, "txt", false) || !smsImporter.isXmlFile(uri)) {
                                smsImporter.importFromUri(uri);
                                return;
                            }
                        }
                        ToastHelpers.showToast(activity, R.string.importing, Toast.LENGTH_SHORT);
                        InputStream inputStream = null;
                        try {
                            inputStream = activity.getContentResolver().openInputStream(uri);
                        } catch (Exception e) {
                            // a stream that could not be opened is reported by the null check below
                        }
                        // If the stream could not be opened, this throws, and the outer catch
                        // shows it as an error toast instead of calling importFromStream.
                        Intrinsics.checkNotNull(inputStream);
                        smsImporter.importFromStream(inputStream);
                    } catch (Throwable th) {
                        ToastHelpers.showErrorMessage(Toast.LENGTH_LONG, activity, th.toString());
                        return;
                    }
                }
                return;
            default:
                if (uri != null) {
                    // The exporting toast appears even when no dialog is held, and in that case
                    // nothing else happens.
                    ToastHelpers.showToast(activity, R.string.exporting, Toast.LENGTH_SHORT);
                    ExportMessagesDialog exportDialog = activity.exportDialog;
                    if (exportDialog != null) {
                        AlertDialog dialog = (AlertDialog) exportDialog.dialog;
                        Intrinsics.checkNotNull(dialog);
                        dialog.setCanceledOnTouchOutside(false);
                        ExportDialogBinding dialogBinding = (ExportDialogBinding) exportDialog.binding;
                        MyAppCompatCheckbox exportMmsCheckbox = (MyAppCompatCheckbox) dialogBinding.exportMmsCheckbox;
                        Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        Button[] toDisable = {exportMmsCheckbox, (MyAppCompatCheckbox) dialogBinding.includeRecycleBinCheckbox, positiveButton, negativeButton};
                        // Both checkboxes and both buttons are disabled and dimmed to 0.6 alpha,
                        // so options cannot change mid export.
                        for (int i = 0; i < toDisable.length; i++) {
                            Button button = toDisable[i];
                            button.setEnabled(false);
                            button.setAlpha(0.6f);
                        }
                        // The progress bar takes the dialog activity's primary text color, passed
                        // as a one-element color array.
                        int[] colors = {ThemeUtils.getTextPrimaryColor((BaseActivity) exportDialog.activity)};
                        LinearProgressIndicator dialogProgress = (LinearProgressIndicator) dialogBinding.dialogProgress;
                        dialogProgress.setIndicatorColor(colors);
                        // View.post queues the DispatchTask on the main thread, while the
                        // ExportTask carrying the chosen Uri runs on the background runner.
                        dialogProgress.post(new DispatchTask(24, exportDialog));
                        BackgroundRunner.runInBackground(new ExportTask(exportDialog, 11, uri));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
