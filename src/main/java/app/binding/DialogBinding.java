/*
 * Groups one dialog layout's views: a ConstraintLayout root plus two nested bindings, a
 * ToolbarBinding and a MessageDialogBinding, all final and fixed once the constructor runs.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.bindings.MessageDialogBinding;
import app.ui.bindings.ToolbarBinding;

public final class DialogBinding implements ViewBinding
{
    public final ConstraintLayout rootLayout;

    public final ToolbarBinding toolbarBinding;

    public final MessageDialogBinding buttonBinding;

    public DialogBinding(ConstraintLayout rootLayout,
            ToolbarBinding toolbarBinding, MessageDialogBinding buttonBinding)
    {
        this.rootLayout = rootLayout;

        this.toolbarBinding = toolbarBinding;

        this.buttonBinding = buttonBinding;
    }

    @Override
    public final View getRoot()
    {
        // The root is the constraint layout itself, so code attaching this binding adds
        // rootLayout, not either nested binding's own root.
        return rootLayout;
    }
}
