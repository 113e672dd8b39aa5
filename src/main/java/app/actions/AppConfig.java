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

    // --- added for DispatchTask/ThemeUtils
    /** Launcher alias suffixes of SplashActivity, one per entry of R.array.md_app_icon_colors. */
    public static final String[] splashAliasSuffixes = {".Red", ".Pink", ".Purple", ".Deep_purple",
            ".Indigo", ".Blue", ".Light_blue", ".Cyan", ".Teal", ".Green", ".Light_green", ".Lime",
            ".Yellow", ".Amber", ".Orange", ".Deep_orange", ".Brown", ".Blue_grey", ".Grey_black"};

    private Context appContext;

    // Colours until the user picks others (R.color.color_primary is the primary one as well).

    public static AppConfig config(Context context) {
        AppConfig config = new AppConfig(context);
        config.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return config;
    }

    /** The system (Material You) theme needs Android 12. */
    public static boolean isSystemThemeSupported() {
        return android.os.Build.VERSION.SDK_INT >= 31;
    }

    public static boolean isSdk29Plus() {
        return android.os.Build.VERSION.SDK_INT >= 29;
    }

    /** Runs the task off the main thread: on a new thread when called from the main thread. */
    public static void ensureBackgroundThread(Runnable task) {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            new Thread(task).start();
        } else {
            task.run();
        }
    }

    public Context getContext() {
        return appContext;
    }

    public SharedPreferences getSharedPrefs() {
        return prefs;
    }

    public String getAppId() {
        return prefs.getString("app_id", "");
    }

    public int getTextColor() {
        return prefs.getInt("text_color", 0xFF333333);
    }

    public int getNeutralTextColor() {
        return prefs.getInt("neutral_text_color", 0xFF757575);
    }

    public int getBackgroundColor() {
        return prefs.getInt("background_color", 0xFFFFFFFF);
    }

    public int getPrimaryColor() {
        return prefs.getInt("primary_color_2", 0xFF1976D2);
    }

    public int getAppIconColor() {
        return prefs.getInt("app_icon_color", 0xFF1976D2);
    }

    public boolean isUsingSharedTheme() {
        return prefs.getBoolean("is_using_shared_theme", false);
    }

    public void setUsingSharedTheme(boolean value) {
        prefs.edit().putBoolean("is_using_shared_theme", value).apply();
    }

    public boolean getWasSharedThemeForced() {
        return prefs.getBoolean("was_shared_theme_forced", false);
    }

    public int getSharedThemeColor() {
        return prefs.getInt("shared_theme_color", getPrimaryColor());
    }

    public boolean useColoredContacts() {
        return prefs.getBoolean("use_colored_contacts", true);
    }
}
