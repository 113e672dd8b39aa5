package dialogs;

import android.app.Activity;

import kotlin.jvm.functions.Function3;

/**
 * The colour picker of the SIM icon colour rows, which another issue fills; for now it only keeps
 * what the settings screen hands it (the row is not attached yet).
 */
public final class ColorPickerDialog {
    public final Activity activity;
    public final int color;
    @SuppressWarnings("rawtypes")
    public final Function3 callback;

    @SuppressWarnings("rawtypes")
    public ColorPickerDialog(Activity activity, int color, boolean removeDimmedBackground, int defaultColor, String title, Function3 callback, int mask) {
        this.activity = activity;
        this.color = color;
        this.callback = callback;
    }
}
