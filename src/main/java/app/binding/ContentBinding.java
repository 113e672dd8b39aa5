package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** The message holder's nested part (FormBinding variant 1): here the attachment picker area, empty for texts. */
public final class ContentBinding implements ViewBinding {
    public final View root;

    /**
     * Holds only the root; nothing is looked up under it, and callers find its children
     * themselves.
     */
    public ContentBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
