/*
 * Two toast shortcuts; length is a Toast length constant.
 */
package extensions;

import android.content.Context;
import android.widget.Toast;

/** Toasts of the import and export callback. */
public final class ToastHelpers {
    private ToastHelpers() {
    }

    public static void showToast(Context context, int messageId, int length) {
        Toast.makeText(context, messageId, length).show();
    }

    public static void showErrorMessage(int length, Context context, String message) {
        // The message fills the placeholder of the error_prefix string.
        Toast.makeText(context, context.getString(com.soltetra.sms.mms.rcs.R.string.error_prefix, message), length).show();
    }
}
