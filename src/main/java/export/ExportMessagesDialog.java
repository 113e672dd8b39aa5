package export;

import com.soltetra.sms.mms.rcs.activities.SettingsActivity;

import kotlin.jvm.functions.Function1;

/**
 * The export dialog, which the export issue fills; for now it only keeps what the settings screen
 * hands it (the export row is not attached yet).
 */
public final class ExportMessagesDialog {
    public final SettingsActivity activity;
    @SuppressWarnings("rawtypes")
    public final Function1 callback;

    @SuppressWarnings("rawtypes")
    public ExportMessagesDialog(SettingsActivity activity, Function1 callback) {
        this.activity = activity;
        this.callback = callback;
    }
}
