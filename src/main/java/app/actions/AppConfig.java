package app.actions;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.Set;

/** The app's settings, one preferences file. */
public final class AppConfig {
    public final SharedPreferences prefs;

    public AppConfig(Context context) {
        // Every AppConfig reads and writes the same private "Prefs" file, so a value set through
        // one is seen by all.
        this.prefs = context.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        // Same object as prefs, so both names read and write the same preferences.
        this.sharedPreferences = prefs;
    }

    /** Thread ids (as strings) whose notifications post to a channel of their own. */
    public Set<String> getCustomNotifications() {
        // SharedPreferences returns its own set; copy it before changing it, and write the copy
        // back with an edit.
        return prefs.getStringSet("custom_notifications", Collections.emptySet());
    }

    /** Whether messages from numbers that are not among the contacts are held back. */
    public boolean isFiltered() {
        return prefs.getBoolean("block_unknown_numbers", false);
    }

    /** Whether a delete asks first. */
    public boolean isConfirmationEnabled() {
        // The key stores the opposite, so its default of false means a delete asks first.
        return !prefs.getBoolean("skip_delete_confirmation", false);
    }

    /** The config of the app that the context belongs to. */
    public static AppConfig get(Context context) {
        // Makes a new AppConfig each call and leaves appContext unset, so getContext returns null
        // on it; config(Context) sets it.
        return new AppConfig(context);
    }

    /** Ids of the pinned threads, as strings. */
    public Set<String> getPinnedIds() {
        return prefs.getStringSet("pinned_conversations", Collections.emptySet());
    }

    /** The action of a swipe to the left: 1 read/unread, 2 delete, 3 archive, 4 block, 5 call, 6 text. */
    public int getSwipeLeftAction() {
        // Without a stored value a left swipe deletes (2) and a right swipe archives (3).
        return prefs.getInt("swipe_left_action", 2);
    }

    public int getSwipeRightAction() {
        return prefs.getInt("swipe_right_action", 3);
    }

    /** Whether conversation rows can be swiped. */
    public boolean getUseSwipeToAction() {
        return prefs.getBoolean("use_swipe_to_action", true);
    }

    public boolean getShowContactThumbnails() {
        return prefs.getBoolean("show_contact_thumbnails", true);
    }

    /** Whether letter avatars take a colour of their own. */
    public boolean getColoredContacts() {
        return prefs.getBoolean("colored_contacts", true);
    }

    public int getTextColor() {
        return prefs.getInt("text_color", 0xFF333333);
    }

    public void setTextColor(int color) {
        prefs.edit().putInt("text_color", color).apply();
    }

    public int getBackgroundColor() {
        return prefs.getInt("background_color", 0xFFFFFFFF);
    }

    public void setBackgroundColor(int color) {
        prefs.edit().putInt("background_color", color).apply();
    }

    public int getPrimaryColor() {
        return prefs.getInt("primary_color_2", 0xFF1976D2);
    }

    public int getAppIconColor() {
        // Follows the current primary colour until an icon colour of its own is stored.
        return prefs.getInt("app_icon_color", getPrimaryColor());
    }

    public String getOtgTreeUri() {
        return prefs.getString("otg_tree_uri_2", "");
    }

    public void setOtgTreeUri(String uri) {
        prefs.edit().putString("otg_tree_uri_2", uri).apply();
    }

    public String getOtgPartition() {
        return prefs.getString("otg_partition_2", "");
    }

    public void setOtgPartition(String partition) {
        prefs.edit().putString("otg_partition_2", partition).apply();
    }

    public String getDateFormat() {
        return prefs.getString("date_format", "dd.MM.yyyy");
    }

    public boolean getUse24HourFormat() {
        return prefs.getBoolean("use_24_hour_format", true);
    }

    /** The colour picker's recent colours, newest first (stored "\n"-joined). */
    public java.util.LinkedList<Integer> getColorPickerRecentColors() {
        // A stored "-16777216\n-1" reads back as [-16777216, -1]; a missing or empty value gives
        // an empty list.
        java.util.LinkedList<Integer> colors = new java.util.LinkedList<>();
        String stored = prefs.getString("color_picker_recent_colors", null);
        if (stored != null && !stored.isEmpty()) {
            for (String color : stored.split("\n")) {
                // A malformed entry throws NumberFormatException rather than being skipped.
                colors.add(Integer.parseInt(color));
            }
        }
        return colors;
    }

    /** The last settings option applied, or null. */
    public settings.SettingOption getOption() {
        String key = prefs.getString("last_setting_option", null);
        // The value is read from the key that last_setting_option names, and is "" when that key
        // holds nothing.
        return key == null ? null : new settings.SettingOption(key, prefs.getString(key, ""));
    }

    public void setOption(settings.SettingOption option) {
        // Value and pointer go in one edit, so they are applied together.
        prefs.edit().putString(option.getKey(), option.getValue()).putString("last_setting_option", option.getKey()).apply();
    }

    /** Stores an int under the key (the contact colour list style, ...). */
    public static void putInt(SharedPreferences prefs, String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    /** Marks whether a settings change needs the screens recreated when they show again. */
    public void apply(boolean needsRecreate) {
        prefs.edit().putBoolean("needs_recreate", needsRecreate).apply();
    }

    /** Launcher alias suffixes of SplashActivity, one per entry of R.array.md_app_icon_colors. */
    public static final String[] splashAliasSuffixes = {".Red", ".Pink", ".Purple", ".Deep_purple",
            ".Indigo", ".Blue", ".Light_blue", ".Cyan", ".Teal", ".Green", ".Light_green", ".Lime",
            ".Yellow", ".Amber", ".Orange", ".Deep_orange", ".Brown", ".Blue_grey", ".Grey_black"};

    private Context appContext;

    // Colours until the user picks others (R.color.color_primary is the primary one as well).

    public static AppConfig config(Context context) {
        AppConfig config = new AppConfig(context);
        // The application context keeps the config from holding on to an activity; the given
        // context is used when there is none.
        config.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return config;
    }

    /** The system (Material You) theme needs Android 12. */
    public static boolean isSystemThemeSupported() {
        // VERSION_CODES.S is API 31.
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S;
    }

    public static boolean isSdk29Plus() {
        // VERSION_CODES.Q is API 29.
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q;
    }

    /** Runs the task off the main thread: on the app's background thread when called from the main thread. */
    public static void ensureBackgroundThread(Runnable task) {
        // The lambda returns Unit because TaskExecutor.execute takes a Kotlin function.
        app.executor.TaskExecutor.execute(() -> {
            task.run();
            return kotlin.Unit.INSTANCE;
        });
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


    public int getNeutralTextColor() {
        return prefs.getInt("neutral_text_color", 0xFF757575);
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
        return getColoredContacts();
    }

    /** The same preferences under the name that the settings rows use. */
    public final SharedPreferences sharedPreferences;

    /** Marks that a settings change needs the screens recreated (the key apply(boolean) writes). */
    public void setSettingsChanged(boolean changed) {
        // All three setters write the one needs_recreate key, so the last call wins.
        apply(changed);
    }

    public void setNeedsRecreate(boolean needsRecreate) {
        apply(needsRecreate);
    }

    public void setNeedsRefresh(boolean needsRefresh) {
        apply(needsRefresh);
    }

    /** Whether deleted messages go to the recycle bin first. */
    public boolean getUseRecycleBin() {
        return prefs.getBoolean("use_recycle_bin", false);
    }

    /** Whether the SIM icons take the colours of getSimIconColors. */
    public boolean getColorSimIcons() {
        return prefs.getBoolean("color_sim_icons", false);
    }

    /** The SIM icon colours: slot 0 the default, then SIM 1 to 4 (stored comma-joined). */
    public java.util.List<Integer> getSimIconColors() {
        // Five slots: the default, then SIM 1 to 4. A stored "-65536,-16711936" replaces slots 0
        // and 1; the rest keep these defaults, and parts past the fifth are ignored.
        java.util.List<Integer> colors = new java.util.ArrayList<>(java.util.Arrays.asList(0xFF1976D2, 0xFF1976D2, 0xFF43A047, 0xFFE53935, 0xFFFB8C00));
        String stored = prefs.getString("sim_icon_colors", "");
        if (!stored.isEmpty()) {
            String[] parts = stored.split(",");
            for (int i = 0; i < parts.length && i < colors.size(); i++) {
                // A malformed part throws NumberFormatException.
                colors.set(i, Integer.parseInt(parts[i]));
            }
        }
        return colors;
    }

    public void setSimIconColors(java.util.List<Integer> colors) {
        // Joined as signed decimals with commas, the form getSimIconColors splits.
        prefs.edit().putString("sim_icon_colors", android.text.TextUtils.join(",", colors)).apply();
    }

    /** The app's font size: 0 small, 1 medium, 2 large, 3 extra large. */
    public int getFontSize() {
        return prefs.getInt("font_size", 1);
    }

    public boolean isAppPasswordProtectionOn() {
        return prefs.getBoolean("app_password_protection", false);
    }

    /** What the two toggle prompts last answered. */
    public void setPrimaryToggleEnabled(boolean enabled) {
        prefs.edit().putBoolean("primary_toggle_enabled", enabled).apply();
    }

    public void setSecondaryToggleEnabled(boolean enabled) {
        prefs.edit().putBoolean("secondary_toggle_enabled", enabled).apply();
    }

    /** Whether Enter in the message field sends the text. */
    public boolean getSendOnEnter() {
        return prefs.getBoolean("send_on_enter", false);
    }

    /** Whether a sent text asks the phone for a delivery report. */
    public boolean getEnableDeliveryReports() {
        return prefs.getBoolean("enable_delivery_reports", false);
    }

    /** Whether a text to several numbers goes as one MMS to all of them. */
    public boolean getSendGroupMessageMms() {
        return prefs.getBoolean("send_group_message_mms", false);
    }

    /** Whether a text too long for one SMS goes as one MMS instead of parts. */
    public boolean getSendLongMessageMms() {
        return prefs.getBoolean("send_long_message_mms", false);
    }

    /** The subscription picked for a number on the thread screen, or -1. */
    public int getUseSimIdAtNumber(String number) {
        // One key per number exactly as written, so "use_sim_id_123" and a differently formatted
        // form of the same number are separate entries.
        return prefs.getInt("use_sim_id_" + number, -1);
    }

    public void setPrimaryColor(int color) {
        prefs.edit().putInt("primary_color_2", color).apply();
    }

    public void setAppIconColor(int color) {
        prefs.edit().putInt("app_icon_color", color).apply();
    }

    public void setFiltered(boolean filtered) {
        prefs.edit().putBoolean("block_unknown_numbers", filtered).apply();
    }

    /** Whether messages from hidden (private) numbers are held back. */
    public boolean isBlockHiddenNumbers() {
        return prefs.getBoolean("block_hidden_numbers", false);
    }

    public void setBlockHiddenNumbers(boolean block) {
        prefs.edit().putBoolean("block_hidden_numbers", block).apply();
    }

    /** The text size of the message bubbles: 0 small, 1 medium, 2 large, 3 extra large. */
    public int getMessageFontSize() {
        return prefs.getInt("font_size_message", 1);
    }

    /** The style of the thread toolbar's name and number: 1 small, 2 large. */
    public int getThreadTopStyle() {
        return prefs.getInt("thread_top_style", 2);
    }

    /** What a tap on a message does: 1 copy its code, 2 copy its text, 3 show its menu, 4 select its text. */
    public int getActionOnMessageClick() {
        return prefs.getInt("action_on_message_click", 3);
    }

    public boolean getShowCharacterCounter() {
        return prefs.getBoolean("show_character_counter", false);
    }

    /** Whether accented letters are sent as their plain letters. */
    public boolean getUseSimpleCharacters() {
        return prefs.getBoolean("use_simple_characters", false);
    }

    public boolean getUseSpeechToText() {
        return prefs.getBoolean("use_speech_to_text", false);
    }

    /** Whether Send asks which SIM to use when there are several. */
    public boolean getShowSimSelectionDialog() {
        return prefs.getBoolean("show_sim_selection_dialog", false);
    }

    /** Whether a sent text plays the phone's notification sound. */
    public boolean getSoundOnOutGoingMessages() {
        return prefs.getBoolean("sound_on_out_going_messages", false);
    }

    /** Whether unread conversations are listed before the read ones. */
    public boolean getUnreadAtTop() {
        return prefs.getBoolean("unread_at_top", false);
    }

    /** The avatar size of the conversation rows: 0 small, 1 medium, 2 large, 3 extra large. */
    public int getContactThumbnailsSize() {
        return prefs.getInt("contact_thumbnails_size", 1);
    }

    /** Whether a swipe's archive runs without asking. */
    public boolean getSkipArchiveConfirmation() {
        return prefs.getBoolean("skip_archive_confirmation", false);
    }

    /** Whether the main screen's top bar hides while its list scrolls down. */
    public boolean getHideTopBarWhenScroll() {
        return prefs.getBoolean("hide_top_bar_when_scroll", false);
    }

    /** Whether an incoming-message notification turns the screen on. */
    public boolean getNotifyTurnsOnScreen() {
        return prefs.getBoolean("notify_turns_on_screen", false);
    }
}
