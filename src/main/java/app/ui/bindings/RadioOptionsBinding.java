/*
 * Collects the views of an options layout: a checkbox, a RadioGroup and seven named radio buttons
 * under a ScrollView. The constructor copies the references without lookup or null checks, so
 * callers must pass views already found in the layout, and getRoot returns the ScrollView directly
 * with no cast.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import com.soltetra.commons.views.MyAppCompatCheckbox;
import com.soltetra.commons.views.MyCompatRadioButton;

import androidx.viewbinding.ViewBinding;

public final class RadioOptionsBinding implements ViewBinding {

    public final ScrollView root;

    public final MyAppCompatCheckbox optionCheckbox;

    public final MyCompatRadioButton radioOne;

    public final MyCompatRadioButton radioTwo;

    public final RadioGroup radioGroup;

    public final MyCompatRadioButton radioThree;

    public final MyCompatRadioButton radioFour;

    public final MyCompatRadioButton radioFive;

    public final MyCompatRadioButton radioSix;

    public final MyCompatRadioButton radioSeven;

    // The third radio button is accepted but not kept.
    public RadioOptionsBinding(ScrollView root, MyAppCompatCheckbox optionCheckbox,
            MyCompatRadioButton radioButton, MyCompatRadioButton radioOne,
            MyCompatRadioButton radioTwo, RadioGroup radioGroup,
            MyCompatRadioButton radioThree, MyCompatRadioButton radioFour,
            MyCompatRadioButton radioFive, MyCompatRadioButton radioSix,
            MyCompatRadioButton radioSeven) {
        this.root = root;
        this.optionCheckbox = optionCheckbox;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        // The group is stored beside the buttons; nothing in this class ties any button to the
        // group.
        this.radioGroup = radioGroup;
        this.radioThree = radioThree;
        this.radioFour = radioFour;
        this.radioFive = radioFive;
        this.radioSix = radioSix;
        this.radioSeven = radioSeven;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
