package views;

import android.view.HapticFeedbackConstants;
import android.view.View;

/** View helpers under the name the listeners call. */
public final class ViewExtensions {
    private ViewExtensions() {
    }

    public static void performHapticFeedback(View view) {
        // VIRTUAL_KEY gives the short feedback of an on-screen key press.
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
    }
}
