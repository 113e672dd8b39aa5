/*
 * Holds the permission screen's four views, which the caller passes in already found, so other
 * code can reach them as final fields. getRoot returns the LinearLayout root as the screen's top
 * view, as ViewBinding expects.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/** Binding for the permission screen: the role request button, the toggle and continue. */
public final class PermissionBinding implements ViewBinding
{
    public final LinearLayout root;

    public final Button grantButton;

    public final CompoundButton toggle;

    public final Button continueButton;

    public PermissionBinding(LinearLayout root, Button grantButton, CompoundButton toggle,
            Button continueButton)
    {
        this.root = root;

        this.grantButton = grantButton;

        this.toggle = toggle;

        this.continueButton = continueButton;
    }

    @Override
    public final View getRoot()
    {
        return root;
    }
}
