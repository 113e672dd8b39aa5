package extensions;

import android.content.Context;

import app.actions.AppConfig;

/** The config and the time format of the commons library. */
public final class ContextExtensions {
    private ContextExtensions() {
    }

    /**
     * Makes a new AppConfig on each call; nothing is cached here.
     */
    public static AppConfig getBaseConfig(Context context) {
        return new AppConfig(context);
    }

    /** "HH:mm" with the 24-hour clock, otherwise "hh:mm a". */
    public static String getTimeFormat(Context context) {
        // For example, 14:05 versus 02:05 PM.
        return getBaseConfig(context).getUse24HourFormat() ? "HH:mm" : "hh:mm a";
    }
}
