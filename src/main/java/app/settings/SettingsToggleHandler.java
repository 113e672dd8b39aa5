/*
 * One-argument callback for the settings screen. Modes 0 and 1 receive a ToggleResult; for
 * ToggleEnabled or ToggleDisabled they set the primary or secondary toggle in the config and
 * refresh the settings screen, and any other ToggleResult subtype is ignored. Any other mode
 * treats the argument as a file name and launches the activity's exportSettingsLauncher with that
 * name plus a .json suffix.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import helpers.SettingsManager;
import preferences.ToggleDisabled;
import preferences.ToggleEnabled;
import preferences.ToggleResult;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.soltetra.sms.mms.rcs.activities.SettingsActivity;

public final class SettingsToggleHandler extends Lambda implements Function1 {
    public final int mode;
    public final SettingsActivity activity;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        switch (this.mode) {
            case 0:
                ToggleResult state = (ToggleResult) argument;
                SettingsActivity settingsActivity = this.activity;
                // Writing the config before refreshSettings means the screen is refreshed only
                // after the new value is in place.
                if (state instanceof ToggleEnabled) {
                    SettingsManager.getConfig(settingsActivity).setPrimaryToggleEnabled(true);
                    SettingsActivity.refreshSettings(settingsActivity);
                } else if (state instanceof ToggleDisabled) {
                    SettingsManager.getConfig(settingsActivity).setPrimaryToggleEnabled(false);
                    SettingsActivity.refreshSettings(settingsActivity);
                }
                return Unit.INSTANCE;
            case 1:
                ToggleResult state2 = (ToggleResult) argument;
                SettingsActivity settingsActivity2 = this.activity;
                if (state2 instanceof ToggleEnabled) {
                    SettingsManager.getConfig(settingsActivity2).setSecondaryToggleEnabled(true);
                    SettingsActivity.refreshSettings(settingsActivity2);
                } else if (state2 instanceof ToggleDisabled) {
                    SettingsManager.getConfig(settingsActivity2).setSecondaryToggleEnabled(false);
                    SettingsActivity.refreshSettings(settingsActivity2);
                }
                return Unit.INSTANCE;
            default:
                String fileName = (String) argument;
                // A null file name throws before anything is launched.
                Intrinsics.checkNotNullParameter(fileName, "fileName");
                // The suffix is always appended, so a name already ending in .json becomes, for
                // example, backup.json.json.
                this.activity.exportSettingsLauncher.launch(fileName.concat(".json"));
                return Unit.INSTANCE;
        }
    }

    public SettingsToggleHandler(SettingsActivity settingsActivity, int mode) {
        super(1);
        this.mode = mode;
        this.activity = settingsActivity;
    }
}
