package dialogs;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Sets the app password (hash "" and protectionType -1: every tab) or checks it (the stored hash
 * and its type's tab alone). Success closes the dialog and hands (hash, type, true) to the
 * callback; a wrong code keeps it open.
 */
public final class SecurityDialog {
    public final Activity activity;
    public final String hash;
    public final int protectionType;
    @SuppressWarnings("rawtypes")
    public final Function3 callback;
    public final SecurityTabs tabs;
    public final AlertDialog dialog;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public SecurityDialog(Activity activity, String hash, int protectionType, Function3 callback) {
        this.activity = activity;
        this.hash = hash;
        this.protectionType = protectionType;
        this.callback = callback;
        // The tabs' callback is built before the dialog exists. This one-entry array lets it reach
        // the dialog, which is filled in right after show(), before any tap.
        AlertDialog[] shown = new AlertDialog[1];
        tabs = new SecurityTabs(activity, hash, protectionType, (resultHash, type, success) -> {
            shown[0].dismiss();
            callback.invoke(resultHash, type, success);
            return Unit.INSTANCE;
        });
        // Only Cancel is a dialog button. Success comes from the tabs' own OK or fingerprint.
        dialog = activityext.ActivityExtensions.getAlertDialogBuilder(activity).setView(tabs.getBinding().getRoot()).setNegativeButton(com.soltetra.sms.mms.rcs.R.string.cancel, null).show();
        shown[0] = dialog;
    }
}
