package dialogs;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;

import app.ui.bindings.RadioButtonBinding;
import app.ui.bindings.RadioGroupDialogBinding;

import com.soltetra.commons.views.MyCompatRadioButton;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import models.OptionItem;

/**
 * A list of choices as radio buttons, the one whose id is checkedId checked; a tap on a choice
 * closes the dialog and hands its value to the callback. The mask says which optional parts the
 * caller left out; withIcons 1 shows each choice's icon.
 */
public final class OptionsDialog {
    public final AlertDialog dialog;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public OptionsDialog(Activity activity, ArrayList items, int checkedId, int titleId, Function1 callback, int mask, int withIcons) {
        RadioGroupDialogBinding binding = RadioGroupDialogBinding.inflate(activity.getLayoutInflater());
        RadioGroup group = (RadioGroup) binding.primaryView;
        // Created before the loop so that every choice's listener can dismiss it.
        dialog = activityext.ActivityExtensions.getAlertDialogBuilder(activity).setTitle(titleId).setView(binding.getRoot()).create();
        for (Object entry : items) {
            OptionItem item = (OptionItem) entry;
            MyCompatRadioButton button = (MyCompatRadioButton) RadioButtonBinding.inflate(activity.getLayoutInflater()).getRoot();
            // RadioGroup tracks the checked button by id, so item ids should differ.
            button.setId(item.id);
            button.setText(item.title);
            // Any withIcons other than 1, or a null icon, leaves the choice text-only.
            if (withIcons == 1 && item.icon != null) {
                button.setCompoundDrawablesRelativeWithIntrinsicBounds(item.icon, 0, 0, 0);
            }
            group.addView(button, new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // A checkedId that matches no item leaves every choice unchecked.
            button.setChecked(item.id == checkedId);
            button.setOnClickListener(view -> {
                dialog.dismiss();
                // Hands the item's value, not its id.
                callback.invoke(item.value);
            });
        }
        dialog.show();
    }
}
