package app.ui.bindings;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Typed view references of the thread screen's toolbar: the participants' name and number (long
 * press copies them), and fileSize, which shows the attachments' size.
 */
public final class ToolbarBinding implements ViewBinding {
    public final View root;

    public final View senderName;

    public final View senderNumber;

    public final View fileSize;

    /**
     * For a toolbar that shows only a size: senderName and senderNumber stay null.
     */
    public ToolbarBinding(View root, View fileSize) {
        this(root, null, null, fileSize);
    }

    /**
     * For a toolbar that shows the sender: fileSize stays null.
     */
    public ToolbarBinding(View root, View senderName, View senderNumber) {
        this(root, senderName, senderNumber, null);
    }

    /**
     * Private, so every instance comes from one of the two shapes above.
     */
    private ToolbarBinding(View root, View senderName, View senderNumber, View fileSize) {
        this.root = root;
        this.senderName = senderName;
        this.senderNumber = senderNumber;
        this.fileSize = fileSize;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
