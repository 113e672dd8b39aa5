package helpers;

import android.app.Activity;
import android.content.Intent;

/**
 * An activity's toasts, shown on its main thread whichever thread asks (the export writes in the
 * background), and the start of another app's screen.
 */
public final class ActivityHelpers {
    private ActivityHelpers() {
    }

    public static void toast(Activity activity, int messageId, int length) {
        // Posted to the main thread; runOnUiThread runs it at once when already there.
        activity.runOnUiThread(() -> app.contacts.ContactQueries.toast(activity, messageId, length));
    }

    public static void showErrorToast(Activity activity, Exception e) {
        activity.runOnUiThread(() -> app.contacts.ContactQueries.showErrorToast(activity, e));
    }

    public static void launchActivityIntent(Activity activity, Intent intent) {
        // Throws ActivityNotFoundException when no app handles the intent.
        activity.startActivity(intent);
    }
}
