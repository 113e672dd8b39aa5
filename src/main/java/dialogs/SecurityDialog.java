package dialogs;

import android.app.Activity;

import kotlin.jvm.functions.Function3;

/**
 * The app password dialog, which another issue fills; for now it only keeps what the settings
 * screen hands it (the row is not attached yet).
 */
public final class SecurityDialog {
    public final Activity activity;
    public final String hash;
    public final int protectionType;
    @SuppressWarnings("rawtypes")
    public final Function3 callback;

    @SuppressWarnings("rawtypes")
    public SecurityDialog(Activity activity, String hash, int protectionType, Function3 callback) {
        this.activity = activity;
        this.hash = hash;
        this.protectionType = protectionType;
        this.callback = callback;
    }
}
