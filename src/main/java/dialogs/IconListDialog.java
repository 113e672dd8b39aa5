package dialogs;

import android.app.Activity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

/**
 * The contact colour-list style picker, which another issue fills; for now it only keeps what the
 * settings screen hands it (the row is not attached yet).
 */
public final class IconListDialog {
    public final Activity activity;
    public final ArrayList<Integer> icons;
    public final int checked;
    @SuppressWarnings("rawtypes")
    public final Function2 callback;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public IconListDialog(Activity activity, ArrayList icons, int checked, Function2 callback) {
        this.activity = activity;
        this.icons = icons;
        this.checked = checked;
        this.callback = callback;
    }
}
