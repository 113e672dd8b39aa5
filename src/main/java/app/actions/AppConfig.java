package app.actions;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.Set;

/** The app's settings, one preferences file. */
public final class AppConfig {
    public final SharedPreferences prefs;

    public AppConfig(Context context) {
        this.prefs = context.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
    }

    /** Thread ids (as strings) whose notifications post to a channel of their own. */
    public Set<String> getCustomNotifications() {
        return prefs.getStringSet("custom_notifications", Collections.emptySet());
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
