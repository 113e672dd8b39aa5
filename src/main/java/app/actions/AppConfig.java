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

    /** The config of the app that the context belongs to. */
    public static AppConfig get(Context context) {
        return new AppConfig(context);
    }

    /** Ids of the pinned threads, as strings. */
    public Set<String> getPinnedIds() {
        return prefs.getStringSet("pinned_conversations", Collections.emptySet());
    }

    /** The action of a swipe to the left: 1 read/unread, 2 delete, 3 archive, 4 block, 5 call, 6 text. */
    public int getSwipeLeftAction() {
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

    // --- added for ItemBinderLambda
    /** Stores an int under the key (the contact colour list style, ...). */
    public static void putInt(SharedPreferences prefs, String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    /** Marks whether a settings change needs the screens recreated when they show again. */
    public void apply(boolean needsRecreate) {
        prefs.edit().putBoolean("needs_recreate", needsRecreate).apply();
    }
}
