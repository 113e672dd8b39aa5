/*
 * Holds a loading layout's views under a ConstraintLayout root: a ProgressBar, two
 * AppCompatImageView icons, a CoordinatorLayout and a nested MessageDialogBinding, all final and
 * set once by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.bindings.MessageDialogBinding;

public final class LoadingBinding implements ViewBinding
{
    public final ConstraintLayout rootLayout;

    public final ProgressBar progressBar;

    public final CoordinatorLayout coordinatorLayout;

    public final AppCompatImageView closeIcon;

    public final MessageDialogBinding buttonBinding;

    public final AppCompatImageView actionIcon;

    /**
     * closeIcon and actionIcon share a type, so passing them in the wrong order compiles and
     * silently swaps them.
     */
    public LoadingBinding(ConstraintLayout rootLayout, ProgressBar progressBar,
            CoordinatorLayout coordinatorLayout, AppCompatImageView closeIcon,
            MessageDialogBinding buttonBinding, AppCompatImageView actionIcon)
    {
        this.rootLayout = rootLayout;

        this.progressBar = progressBar;

        this.coordinatorLayout = coordinatorLayout;

        this.closeIcon = closeIcon;

        this.buttonBinding = buttonBinding;

        this.actionIcon = actionIcon;
    }

    @Override
    public final View getRoot()
    {
        // Returns the constraint layout, not coordinatorLayout, as the root.
        return rootLayout;
    }
}
