/*
 * Shows a dialog of radio buttons, one per drawable resource id in icons, each showing only its
 * icon. The constructor builds and shows everything at once, so nothing needs calling after it.
 */
package dialogs;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;

import app.ui.bindings.RadioButtonBinding;
import app.ui.bindings.RadioGroupDialogBinding;

import com.soltetra.commons.views.MyCompatRadioButton;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

/**
 * The icons as a list of radio choices, the checked-th (1-based) checked; a tap on one closes the
 * dialog and hands (true, its 1-based position) to the callback.
 */
public final class IconListDialog {
    public final Activity activity;
    public final ArrayList<Integer> icons;
    public final int checked;
    @SuppressWarnings("rawtypes")
    public final Function2 callback;
    public final AlertDialog dialog;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public IconListDialog(Activity activity, ArrayList icons, int checked, Function2 callback) {
        this.activity = activity;
        this.icons = icons;
        this.checked = checked;
        this.callback = callback;
        RadioGroupDialogBinding binding = RadioGroupDialogBinding.inflate(activity.getLayoutInflater());
        RadioGroup group = (RadioGroup) binding.primaryView;
        dialog = activityext.ActivityExtensions.getAlertDialogBuilder(activity).setView(binding.getRoot()).create();
        // Buttons get ids 1 to n. With three icons and checked 2, the second button is checked; a
        // checked of 0, or one above the count, checks none.
        for (int i = 0; i < icons.size(); i++) {
            int position = i + 1;
            MyCompatRadioButton button = (MyCompatRadioButton) RadioButtonBinding.inflate(activity.getLayoutInflater()).getRoot();
            button.setId(position);
            button.setCompoundDrawablesRelativeWithIntrinsicBounds(this.icons.get(i), 0, 0, 0);
            group.addView(button, new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            button.setChecked(position == checked);
            // The dialog is assigned before this loop, so the listener can see it. Tapping the
            // third of three icons closes the dialog and calls the callback with (true, 3),
            // whether or not that icon was already checked.
            button.setOnClickListener(view -> {
                dialog.dismiss();
                callback.invoke(true, position);
            });
        }
        dialog.show();
    }
}
