/*
 * Applies three-argument results from settings dialogs to the preferences and the SettingsBinding
 * views. Mode 0 handles the app password dialog: it receives a hash, a protection type and a
 * success flag, and flips app password protection. Mode 1 and every other mode receive a picked
 * flag, a color and a reset flag, and store a new icon color for SIM 1 or SIM 2. Arguments arrive
 * as Object and are cast to String, Number or Boolean, so the caller must pass them in that order.
 */
package app.settings;

import app.binding.SettingsBinding;
import kotlin.Unit;
import dialogs.ConfirmationDialog;
import kotlin.jvm.functions.Function3;
import helpers.SettingsManager;
import app.actions.AppConfig;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.soltetra.sms.mms.rcs.R;
import com.soltetra.sms.mms.rcs.activities.SettingsActivity;

public final class SettingsDialogResultHandler extends Lambda implements Function3 {
    public final int mode;
    public final SettingsActivity activity;
    public final SettingsBinding binding;

    public SettingsDialogResultHandler(SettingsActivity settingsActivity, SettingsBinding settingsBinding, int mode) {
        super(3);
        this.mode = mode;
        this.activity = settingsActivity;
        this.binding = settingsBinding;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.mode) {
            case 0:
                String hash = (String) first;
                int protectionType = ((Number) second).intValue();
                boolean success = ((Boolean) third).booleanValue();
                Intrinsics.checkNotNullParameter(hash, "hash");
                // When the success flag is false, nothing is stored or shown.
                if (success) {
                    SettingsActivity settingsActivity = this.activity;
                    // The switch and the app_password_protection preference are both set to the
                    // opposite of the value read before any write, so each successful result
                    // toggles protection exactly once.
                    boolean wasProtected = SettingsManager.getConfig(settingsActivity).isAppPasswordProtectionOn();
                    this.binding.settingsAppPasswordProtection.setChecked(!wasProtected);
                    SettingsManager.getConfig(settingsActivity).prefs.edit().putBoolean("app_password_protection", !wasProtected).apply();
                    AppConfig preferences = SettingsManager.getConfig(settingsActivity);
                    // Turning protection off clears the stored hash
                    if (wasProtected) {
                        hash = "";
                    }
                    preferences.prefs.edit().putString("app_password_hash", hash).apply();
                    // The protection type is stored in both directions, then read back below to
                    // choose the confirmation text.
                    SettingsManager.getConfig(settingsActivity).prefs.edit().putInt("app_protection_type", protectionType).apply();
                    // The confirmation dialog appears only when protection is now on. A stored
                    // type of 2 selects the fingerprint message and any other type the general
                    // one; the dialog's callback is NoOpCallback.
                    if (SettingsManager.getConfig(settingsActivity).isAppPasswordProtectionOn()) {
                        new ConfirmationDialog(settingsActivity, "", SettingsManager.getConfig(settingsActivity).prefs.getInt("app_protection_type", 0) == 2 ? R.string.fingerprint_setup_successfully : R.string.protection_setup_successfully, R.string.ok, 0, NoOpCallback.instance, 96);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                boolean sim1Picked = ((Boolean) first).booleanValue();
                int sim1Color = ((Number) second).intValue();
                boolean sim1Reset = ((Boolean) third).booleanValue();
                // A result where neither the picked flag nor the reset flag is true is ignored.
                if (sim1Picked || sim1Reset) {
                    SettingsActivity settingsActivity2 = this.activity;
                    // getSimIconColors is indexed by SIM number: 1 here and 2 in the branch below.
                    Object storedSim1Color = SettingsManager.getConfig(settingsActivity2).getSimIconColors().get(1);
                    Intrinsics.checkNotNullExpressionValue(storedSim1Color, "get(...)");
                    // Only a color equal to the stored one is skipped, with no save or redraw.
                    if (((Number) storedSim1Color).intValue() != sim1Color) {
                        SettingsActivity.saveColor(settingsActivity2, 1, sim1Color);
                        this.binding.settingsColor1Icon.setColorFilter(sim1Color);
                    }
                }
                return Unit.INSTANCE;
            default:
                boolean sim2Picked = ((Boolean) first).booleanValue();
                int sim2Color = ((Number) second).intValue();
                boolean sim2Reset = ((Boolean) third).booleanValue();
                // Same flow as mode 1 for the second SIM, using index 2 and settingsColor2Icon.
                if (sim2Picked || sim2Reset) {
                    SettingsActivity settingsActivity3 = this.activity;
                    Object storedSim2Color = SettingsManager.getConfig(settingsActivity3).getSimIconColors().get(2);
                    Intrinsics.checkNotNullExpressionValue(storedSim2Color, "get(...)");
                    if (((Number) storedSim2Color).intValue() != sim2Color) {
                        SettingsActivity.saveColor(settingsActivity3, 2, sim2Color);
                        this.binding.settingsColor2Icon.setColorFilter(sim2Color);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
