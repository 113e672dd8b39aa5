/*
 * Builds and shows the export dialog as a side effect of construction, and the object keeps no
 * state of its own. The constructor inflates the layout, pre-fills the file name and wires the OK
 * button once the dialog exists.
 */
package dialogs;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.appcompat.app.AlertDialog;

import com.soltetra.sms.mms.rcs.R;

import activities.BaseActivity;
import activityext.ActivityExtensions;
import app.lists.DispatchLambda;
import app.ui.bindings.RadioGroupDialogBinding;
import kotlin.jvm.functions.Function1;

/**
 * The blocked-numbers export dialog: a file name, then OK (DispatchLambda kind 13 and
 * listeners.ExportClickListener) hands the name to onExport, which asks for the file.
 */
public final class BlockedNumbersExporter {
    public BlockedNumbersExporter(BaseActivity activity, Function1 onExport) {
        View root = activity.getLayoutInflater().inflate(R.layout.dialog_export_blocked_numbers, null, false);
        // Only the file-name field is bound; the two other view slots are passed as null.
        RadioGroupDialogBinding binding = new RadioGroupDialogBinding((ScrollView) root,
                root.findViewById(R.id.export_blocked_numbers_filename), null, null);
        ((EditText) binding.primaryView).setText("blocked_numbers");
        // OK gets a null listener here, so the builder still adds the button; the callback below
        // receives the built dialog and hands it to DispatchLambda.
        AlertDialog.Builder builder = ActivityExtensions.getAlertDialogBuilder(activity)
                .setPositiveButton(R.string.ok, null)
                .setNegativeButton(R.string.cancel, null);
        ActivityExtensions.setupDialogStuff(activity, root, builder, R.string.export_blocked_numbers, null, false, alertDialog -> {
            new DispatchLambda(binding, this, onExport, 13).invoke(alertDialog);
            // The lambda implements a Kotlin function type and so must return Unit.INSTANCE.
            return kotlin.Unit.INSTANCE;
        }, 0);
    }
}
