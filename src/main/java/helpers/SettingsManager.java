package helpers;

import android.content.Context;

import app.actions.AppConfig;
import settings.SettingOption;

/** Applies settings options to the app's config. */
public final class SettingsManager {
    private SettingsManager() {
    }

    public static AppConfig getConfig(Context context) {
        return new AppConfig(context);
    }

    /** Writes the option's value and remembers it as the last option applied. */
    public static void applyOption(Context context, SettingOption option) {
        getConfig(context).setOption(option);
    }

    public static void updateOption(Context context, SettingOption option) {
        // Null options are skipped, unlike in applyOption.
        if (option != null) {
            getConfig(context).setOption(option);
        }
    }

    /** Deletes the messages in the recycle bin for good (from the phone's store and the app's), and empties it. */
    public static void emptyMessagesRecycleBin(Context context) {
        dao.RecycleBinDao dao = app.helpers.ContextHelpers.getMessagesDatabase(context).getRecycleBinDao();
        // Rows in the phone's store go first, one delete per id; then the app's records are
        // cleared.
        for (long id : dao.getMessageIds()) {
            // Only the SMS provider is addressed, by row id.
            context.getContentResolver().delete(android.net.Uri.parse("content://sms"), "_id = ?", new String[]{String.valueOf(id)});
        }
        dao.deleteBinnedMessages();
    }
}
