package snackbar;

import android.app.Activity;
import android.view.View;

import app.util.AppUtils;

import com.google.android.material.snackbar.Snackbar;
import com.soltetra.sms.mms.rcs.R;

/** The "feature locked" prompt of the premium rows. */
public final class SnackbarUtils {
    private SnackbarUtils() {
    }

    /** Shows the prompt on the root view, with an action that opens the purchase screen. */
    public static void show(Activity activity, View root) {
        // LENGTH_LONG leaves time to reach the action. Tapping Purchase opens the purchase screen
        // from the given activity.
        Snackbar.make(root, R.string.feature_locked, Snackbar.LENGTH_LONG)
                .setAction(R.string.purchase, view -> AppUtils.openPurchaseScreen(activity))
                .show();
    }
}
