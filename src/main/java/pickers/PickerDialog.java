/*
 * Holds what the settings screen's picker works with: the activity it belongs to, the premium flag
 * and the callback it reports to, all fixed at construction.
 */
package pickers;

import android.app.Activity;

import app.tasks.SettingsPickerCallback;

/** The settings screen's picker (ThreadSimClickListener mode 0). */
public final class PickerDialog {
    public final Activity activity;
    public final boolean isPremium;
    public final SettingsPickerCallback callback;

    public PickerDialog(Activity activity, boolean isPremium, SettingsPickerCallback callback) {
        this.activity = activity;
        this.isPremium = isPremium;
        this.callback = callback;
    }
}
