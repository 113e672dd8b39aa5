package picker;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.soltetra.sms.mms.rcs.R;

import app.ui.bindings.ExportDialogBinding;
import export.ExportMessagesDialog;
import kotlin.jvm.internal.Ref;

/**
 * Kind 1: the export dialog's Export button (set by DispatchLambda kind 20). A blank file name is
 * refused on the field; a name is handed to the dialog's onStart, which asks for the file. The
 * export callback, once a file is chosen, disables the controls.
 */
public final class ExportStartListener implements View.OnClickListener {
    public final Ref.BooleanRef exportStarted;
    public final ExportDialogBinding binding;
    public final ExportMessagesDialog dialog;
    public final AlertDialog alertDialog;
    public final View positiveButton;
    public final Button negativeButton;
    public final int kind;

    public ExportStartListener(Ref.BooleanRef exportStarted, ExportDialogBinding binding, ExportMessagesDialog dialog,
                               AlertDialog alertDialog, View positiveButton, Button negativeButton, int kind) {
        this.exportStarted = exportStarted;
        this.binding = binding;
        this.dialog = dialog;
        this.alertDialog = alertDialog;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        EditText fileName = (EditText) binding.fileName;
        // The name is trimmed first, so a name of only spaces counts as blank.
        String name = fileName.getText().toString().trim();
        if (name.isEmpty()) {
            // The error is shown on the field and nothing starts; the user can correct the name
            // and press again.
            fileName.setError(view.getContext().getString(R.string.filename));
            return;
        }
        // Only a trimmed, non-blank name reaches onStart. The controls are not disabled here; the
        // export callback does that once a file is chosen.
        dialog.onStart.invoke(name);
    }
}
