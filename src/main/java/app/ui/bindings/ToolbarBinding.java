package app.ui.bindings;

import android.view.View;

/** Typed view references of the thread screen's toolbar; fileSize shows the attachments' size. */
public final class ToolbarBinding {
    public final View root;

    public final View fileSize;

    public ToolbarBinding(View root, View fileSize) {
        this.root = root;
        this.fileSize = fileSize;
    }
}
