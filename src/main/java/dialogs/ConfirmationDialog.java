package dialogs;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function0;

/**
 * Asks to confirm: the message (or, when it is empty, the string messageId), a positive button
 * that runs the callback and, unless negativeId is 0, a negative one that only closes. The mask
 * says which optional parts the caller left out.
 */
public final class ConfirmationDialog {
    public final AlertDialog dialog;

    @SuppressWarnings("rawtypes")
    public ConfirmationDialog(Activity activity, String message, int messageId, int positiveId, int negativeId, Function0 callback, int mask) {
        AlertDialog.Builder builder = activityext.ActivityExtensions.getAlertDialogBuilder(activity)
                .setMessage(message.isEmpty() ? activity.getString(messageId) : message)
                .setPositiveButton(positiveId, (d, which) -> callback.invoke());
        // 0 means "no negative button".
        if (negativeId != 0) {
            builder.setNegativeButton(negativeId, null);
        }
        dialog = builder.show();
    }
}
