package app.ui.bindings;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** The thread's toolbar title: the participants' name and number (long press copies them). */
public final class ToolbarBinding implements ViewBinding {
    public final View root;
    public final View senderName;
    public final View senderNumber;

    public ToolbarBinding(View root, View senderName, View senderNumber) {
        this.root = root;
        this.senderName = senderName;
        this.senderNumber = senderNumber;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
