/*
 * Reads the phone's blocked-numbers list through ContactQueries and adds a number by inserting a
 * row into the platform's blocked-numbers provider. A failed insert becomes a long toast, and each
 * toast is posted through runOnUiThread, so these helpers can be called from any thread.
 */
package numbers;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.provider.BlockedNumberContract;
import android.widget.Toast;

import java.util.ArrayList;

import app.blocking.BlockedNumber;
import app.contacts.ContactQueries;

/** The phone's blocked-numbers list and the toasts of the blocked numbers screen. */
public final class BlockedNumbersUtils {
    private BlockedNumbersUtils() {
    }

    public static ArrayList<BlockedNumber> getBlockedNumbers(Context context) {
        return ContactQueries.loadBlockList(context);
    }

    public static void addBlockedNumber(Activity activity, String number) {
        ContentValues values = new ContentValues();
        values.put(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER, number);
        try {
            // Only the number as typed is stored. Any exception from the insert is caught and
            // shown as a toast, so it never reaches the caller.
            activity.getContentResolver().insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, values);
        } catch (Exception e) {
            showError(activity, e);
        }
    }

    public static void showError(Activity activity, Exception error) {
        // An exception with no message is shown by its toString, so the toast still names the
        // exception class.
        toast(activity, String.valueOf(error.getMessage() == null ? error : error.getMessage()), Toast.LENGTH_LONG);
    }

    public static void toast(Activity activity, int messageId, int length) {
        toast(activity, activity.getString(messageId), length);
    }

    private static void toast(Activity activity, String message, int length) {
        activity.runOnUiThread(() -> Toast.makeText(activity, message, length).show());
    }
}
