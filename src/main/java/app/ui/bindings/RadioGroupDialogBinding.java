/*
 * Binds a layout holding a RadioGroup under a ScrollView, and also serves other layouts through
 * its general constructor. inflate builds the layout, requires the dialog_radio_group child, and
 * throws a NullPointerException naming that ID when it is absent. layoutType, set by each
 * constructor, tells getRoot which class to cast root back to.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.soltetra.commons.views.BiometricIdTab;
import com.soltetra.commons.views.MyTextView;
import com.soltetra.sms.mms.rcs.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RadioGroupDialogBinding implements ViewBinding {

    // Fields

    // Tells which layout this binding wraps; getRoot casts the root by it.
    public final int layoutType;

    public final ViewGroup root;

    public final View primaryView;

    public final View secondaryView;

    // Constructors

    public RadioGroupDialogBinding(ViewGroup root, View primaryView, View secondaryView,
            int layoutType) {
        // The caller chooses the code; it must match root's class under getRoot, or getRoot throws
        // ClassCastException.
        this.layoutType = layoutType;
        this.root = root;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }

    public RadioGroupDialogBinding(ScrollView root, TextInputEditText primaryView,
            MyTextView secondaryView, MyTextView label) {
        // Code 0 selects a ScrollView branch, matching this constructor's root type.
        this.layoutType = 0;
        this.root = root;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }

    // Factory methods

    public static RadioGroupDialogBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must add the root to a window or
        // container.
        View inflated = inflater.inflate(R.layout.dialog_radio_group, null, false);
        int id;
        id = R.id.dialog_radio_group;
        RadioGroup dialogRadioGroup = (RadioGroup) ViewBindings.findChildViewById(inflated, id);
        if (dialogRadioGroup != null) {
            ScrollView scrollRoot = (ScrollView) inflated;
            // The ScrollView is passed as both root and secondaryView, and code 1 makes getRoot
            // cast it to ScrollView.
            return new RadioGroupDialogBinding(scrollRoot, dialogRadioGroup, scrollRoot, 1);
        }
        final String resourceName = inflated.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        // Codes 0 and 1 both give ScrollView, 2 BiometricIdTab, 3 FrameLayout, and 4 and every
        // other value ConstraintLayout.
        switch (layoutType) {
            case 0:
                return (ScrollView) root;
            case 1:
                return (ScrollView) root;
            case 2:
                return (BiometricIdTab) root;
            case 3:
                return (FrameLayout) root;
            case 4:
                return (ConstraintLayout) root;
            default:
                return (ConstraintLayout) root;
        }
    }
}
