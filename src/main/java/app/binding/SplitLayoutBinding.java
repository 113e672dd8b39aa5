/*
 * Wraps two constraint layouts, exposing the first as the root and the second as a separate final
 * reference.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SplitLayoutBinding implements ViewBinding
{
    public final ConstraintLayout rootLayout;

    public final ConstraintLayout secondaryLayout;

    /**
     * Both parameters have the same type, so argument order alone decides which layout getRoot
     * returns.
     */
    public SplitLayoutBinding(ConstraintLayout rootLayout,
            ConstraintLayout secondaryLayout)
    {
        this.rootLayout = rootLayout;

        this.secondaryLayout = secondaryLayout;
    }

    @Override
    public final View getRoot()
    {
        return rootLayout;
    }
}
