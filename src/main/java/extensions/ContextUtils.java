package extensions;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import com.soltetra.sms.mms.rcs.R;

/** Context helpers of the thread screen and the notification's actions. */
public final class ContextUtils {
    private ContextUtils() {
    }

    /** Puts the text on the clipboard and says so. */
    public static void copyToClipboard(Context context, String text) {
        // The clip's label is the app's string, and the toast quotes the copied text itself.
        context.getSystemService(ClipboardManager.class)
                .setPrimaryClip(ClipData.newPlainText(context.getString(R.string.simple_commons), text));
        // A long toast, so the copied value can be read.
        Toast.makeText(context, context.getString(R.string.value_copied_to_clipboard_show, text), Toast.LENGTH_LONG).show();
    }
}
