package app.tasks;

import app.binding.SettingsBinding;

import com.soltetra.sms.mms.rcs.activities.SettingsActivity;

/** The settings picker's callback (ThreadSimClickListener mode 0): which settings row, on which screen. */
public final class SettingsPickerCallback {
    /**
     * Holds strong references to the screen's binding and activity.
     */
    public final SettingsBinding binding;
    public final SettingsActivity activity;
    public final int rowId;

    /**
     * Stores the three values as given, with no checks.
     */
    public SettingsPickerCallback(SettingsBinding binding, SettingsActivity activity, int rowId) {
        this.binding = binding;
        this.activity = activity;
        this.rowId = rowId;
    }
}
