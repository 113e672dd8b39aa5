package export;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.soltetra.sms.mms.rcs.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import activities.BaseActivity;
import activityext.ActivityExtensions;
import app.ui.bindings.ExportDialogBinding;
import app.lists.DispatchLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * The export dialog: which messages, and the file name. Its Export button hands the name to
 * onStart (which asks for the file, see picker.ExportStartListener); the export callback then
 * disables it and shows progress.
 */
public class ExportMessagesDialog {
    public final Object activity;

    public Object dialog;

    public Object binding;

    /** Asks for the file to export to, named as given. */
    public final Function1<String, ?> onStart;

    public ExportMessagesDialog(BaseActivity activity, Function1<String, ?> onStart) {
        this.activity = activity;
        this.onStart = onStart;
        // Inflated with a null parent, since the dialog, not a view group, hosts the layout.
        View root = activity.getLayoutInflater().inflate(R.layout.dialog_export_messages, null, false);
        ExportDialogBinding views = new ExportDialogBinding(root, root.findViewById(R.id.export_messages_filename),
                root.findViewById(R.id.export_sms_checkbox), root.findViewById(R.id.export_mms_checkbox),
                root.findViewById(R.id.include_recycle_bin_checkbox), root.findViewById(R.id.dialog_progress));
        this.binding = views;
        ((EditText) views.fileName).setText("messages_" + new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.US).format(new Date()));
        // No listeners here: the callback below receives the shown dialog and can attach its own.
        AlertDialog.Builder builder = ActivityExtensions.getAlertDialogBuilder(activity)
                .setPositiveButton(R.string.ok, null)
                .setNegativeButton(R.string.cancel, null);
        // A mutable box shared with DispatchLambda, starting false, so every later call sees the
        // same flag.
        Ref.BooleanRef exportStarted = new Ref.BooleanRef();
        ActivityExtensions.setupDialogStuff(activity, root, builder, R.string.export_messages, null, false, alertDialog -> {
            // dialog is set only once the dialog shows, so it is null until this callback runs.
            dialog = alertDialog;
            new DispatchLambda(exportStarted, views, this, 20).invoke(alertDialog);
            return kotlin.Unit.INSTANCE;
        }, 0);
    }
}
