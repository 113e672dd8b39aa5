package listeners;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.soltetra.sms.mms.rcs.R;

import app.ui.bindings.RadioGroupDialogBinding;

/**
 * The OK button of the blocked-numbers export dialog (kind 0, set by DispatchLambda kind 13). A
 * blank file name is refused on the field; a name goes to the callback and the dialog closes.
 */
public final class ExportClickListener implements View.OnClickListener {
    private final Object binding;
    private final kotlin.jvm.functions.Function1 callback;
    private final AlertDialog dialog;

    /**
     * exporter and kind are not kept. The callback is cast here, so a callback that is not a
     * Function1 fails when the listener is built.
     */
    public ExportClickListener(Object binding, Object exporter, Object callback, AlertDialog dialog, int kind) {
        this.binding = binding;
        this.callback = (kotlin.jvm.functions.Function1) callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        EditText fileName = (EditText) ((RadioGroupDialogBinding) binding).primaryView;
        // Trimmed, so a name of only spaces counts as blank, and the callback gets the name
        // without outer spaces.
        String name = fileName.getText().toString().trim();
        if (name.isEmpty()) {
            // Returning before dismiss keeps the dialog open so a name can be typed.
            fileName.setError(view.getContext().getString(R.string.filename));
            return;
        }
        callback.invoke(name);
        dialog.dismiss();
    }
}
