package app.actions;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's settings, one preferences file. */
public final class AppConfig {
    public final SharedPreferences prefs;

    public AppConfig(Context context) {
        this.prefs = context.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
    }

    /** Whether messages from numbers that are not among the contacts are held back. */
    public boolean isFiltered() {
        return prefs.getBoolean("block_unknown_numbers", false);
    }

    /** Whether a delete asks first. */
    public boolean isConfirmationEnabled() {
        return !prefs.getBoolean("skip_delete_confirmation", false);
    }
}
