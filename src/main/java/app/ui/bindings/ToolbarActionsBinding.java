/*
 * Holds typed references to a screen with a toolbar, two titles, three buttons, two
 * RelativeLayouts and two CoordinatorLayouts. The constructor only copies its ten arguments into
 * fields of the same name, and getRoot returns root, not container.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.soltetra.commons.views.MyTextView;

import androidx.viewbinding.ViewBinding;

public final class ToolbarActionsBinding implements ViewBinding {

    public final CoordinatorLayout root;

    public final AppCompatButton buttonOne;

    public final AppCompatButton buttonTwo;

    public final AppCompatButton buttonThree;

    public final RelativeLayout footer;

    public final MyTextView titleOne;

    public final CoordinatorLayout container;

    public final MaterialToolbar toolbar;

    public final MyTextView titleTwo;

    public final RelativeLayout actionRow;

    /**
     * The three buttons share a type, as do the two RelativeLayouts, the two titles and the two
     * CoordinatorLayouts, so argument order alone decides which view lands in which field.
     */
    public ToolbarActionsBinding(CoordinatorLayout root, AppCompatButton buttonOne,
            AppCompatButton buttonTwo, AppCompatButton buttonThree, RelativeLayout footer,
            MyTextView titleOne, CoordinatorLayout container, MaterialToolbar toolbar,
            MyTextView titleTwo, RelativeLayout actionRow) {
        this.root = root;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.footer = footer;
        this.titleOne = titleOne;
        this.container = container;
        this.toolbar = toolbar;
        this.titleTwo = titleTwo;
        this.actionRow = actionRow;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
