package launchers;

import com.soltetra.sms.mms.rcs.activities.SettingsActivity;

/**
 * What SettingsActionClickListener's actions 0 and 5 launch (kinds 9 and 6) is not visible in the
 * code; those rows are not attached, and the launcher only keeps what it is handed.
 */
public final class ActionLauncher {
    public final SettingsActivity activity;
    public final int kind;

    /**
     * Construction starts nothing; the kind is only stored.
     */
    public ActionLauncher(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
