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
        if (option != null) {
            getConfig(context).setOption(option);
        }
    }
}
