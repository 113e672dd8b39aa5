/*
 * Binds a layout whose root is itself a radio button: inflate builds it and wraps it with
 * layoutType 2, while the general constructor lets a caller store any view with its own code.
 * getRoot casts content back by that code.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import com.soltetra.commons.views.MyCompatRadioButton;
import com.soltetra.commons.views.MyTextView;
import com.soltetra.sms.mms.rcs.R;

import androidx.viewbinding.ViewBinding;

public final class RadioButtonBinding implements ViewBinding {

    // Tells which layout this binding wraps; getRoot casts the root by it.
    public final int layoutType;

    public final View content;

    public RadioButtonBinding(View content, View child, int layoutType) {
        this.layoutType = layoutType;
        this.content = content;
    }

    public RadioButtonBinding(MyCompatRadioButton content) {
        this.layoutType = 2;
        this.content = content;
    }

    public static RadioButtonBinding inflate(LayoutInflater inflater) {
        View inflated = inflater.inflate(R.layout.radio_button, null, false);
        // A null result from the inflater is reported as a NullPointerException labelled rootView
        // instead of being passed on.
        if (inflated == null) {
            throw new NullPointerException("rootView");
        }
        return new RadioButtonBinding((MyCompatRadioButton) inflated);
    }

    @Override
    public final View getRoot() {
        // Code 0 expects a ScrollView, 1 a MyTextView, and any other value, including 2, a
        // MyCompatRadioButton; a mismatch throws ClassCastException.
        switch (layoutType) {
            case 0:
                return (ScrollView) content;
            case 1:
                return (MyTextView) content;
            default:
                return (MyCompatRadioButton) content;
        }
    }
}
