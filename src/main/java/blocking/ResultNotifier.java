/*
 * Picks a success or failure message for an export result, counting any result but EXPORT_OK as a
 * failure, and shows it as a long toast.
 */
package blocking;

import android.app.Activity;
import android.widget.Toast;

import com.soltetra.sms.mms.rcs.R;

import config.ExportResult;

/** Reports an export's outcome with a toast; kind 0 is the blocked numbers export. */
public final class ResultNotifier {
    public final Activity activity;
    public final int kind;

    public ResultNotifier(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void onResult(ExportResult result) {
        int message = result == ExportResult.EXPORT_OK ? R.string.exporting_successful : R.string.exporting_failed;
        // runOnUiThread lets onResult be called from a worker thread.
        activity.runOnUiThread(() -> Toast.makeText(activity, message, Toast.LENGTH_LONG).show());
    }
}
