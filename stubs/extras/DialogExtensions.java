/* Stand-in: the dialog helper that focuses a field and shows the keyboard; compile only: a DispatchLambda kind that no job of the app runs. */
package extras;

import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

public final class DialogExtensions {
    private DialogExtensions() {
    }

    public static void showKeyboard(AlertDialog dialog, EditText field) {
        throw new UnsupportedOperationException();
    }
}
