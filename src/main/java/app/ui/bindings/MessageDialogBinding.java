/*
 * Gives several small layouts one binding type, keeping just a root and one child view each. Every
 * constructor records a layoutType code, and getRoot switches on that code to cast root back to
 * the class it holds, so a code that does not match the stored root makes getRoot throw
 * ClassCastException. The static factories find their one required child by ID, build the binding
 * with a fixed code, and throw a NullPointerException naming the ID when the child is absent.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.soltetra.commons.views.MyDialogViewPager;
import com.soltetra.commons.views.MyScrollView;
import com.soltetra.commons.views.MyTextView;
import com.soltetra.commons.views.RenameSimpleTab;
import com.soltetra.sms.mms.rcs.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MessageDialogBinding implements ViewBinding {

    // Fields

    // Tells which layout this binding wraps; getRoot casts the root by it.
    public final int layoutType;

    /**
     * Typed as View so every constructor can store a different layout class; getRoot restores the
     * concrete type from layoutType.
     */
    public final View root;

    public final View child;

    // Constructors

    public MessageDialogBinding(View root, View child, int layoutType) {
        // This and the next constructor take layoutType from the caller, who must pick the code
        // whose getRoot branch matches the root passed in.
        this.layoutType = layoutType;
        this.root = root;
        this.child = child;
    }

    public MessageDialogBinding(RelativeLayout root, MyTextView label, TextView child, int layoutType) {
        this.layoutType = layoutType;
        this.root = root;
        this.child = child;
    }

    public MessageDialogBinding(MyScrollView root, MyScrollView scrollView, TabLayout child,
            MyDialogViewPager pager) {
        // Code 3 selects the MyScrollView branch of getRoot, matching this root parameter.
        this.layoutType = 3;
        this.root = root;
        this.child = child;
    }

    public MessageDialogBinding(LinearLayout root, TextInputEditText child,
            TextInputEditText secondInput) {
        // Code 0 selects the LinearLayout branch.
        this.layoutType = 0;
        this.root = root;
        this.child = child;
    }

    public MessageDialogBinding(ScrollView root, TextInputEditText child, MyTextView label,
            MyTextView secondLabel) {
        // Code 8 selects a ScrollView branch, matching this root parameter.
        this.layoutType = 8;
        this.root = root;
        this.child = child;
    }

    // Factory methods

    public static MessageDialogBinding bindAttachment(View view) {
        int id = R.id.remove_attachment_button;
        AppCompatImageView removeAttachmentButton =
                (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (removeAttachmentButton != null) {
            // Code 11 pairs with the CoordinatorLayout branch; the cast runs before construction,
            // so a root of another class throws ClassCastException here.
            return new MessageDialogBinding((CoordinatorLayout) view, removeAttachmentButton, 11);
        }
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static MessageDialogBinding bindLoading(View view) {
        int id = R.id.thread_loading;
        CircularProgressIndicator threadLoading =
                (CircularProgressIndicator) ViewBindings.findChildViewById(view, id);
        if (threadLoading != null) {
            // Code 12 pairs with the LinearLayout branch, matching this cast.
            return new MessageDialogBinding((LinearLayout) view, threadLoading, 12);
        }
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static MessageDialogBinding bindSuccess(View view) {
        int id = R.id.thread_success;
        ImageView threadSuccess = (ImageView) ViewBindings.findChildViewById(view, id);
        if (threadSuccess != null) {
            // Code 13 has no case of its own and reaches the default branch, which also casts to
            // RelativeLayout.
            return new MessageDialogBinding((RelativeLayout) view, threadSuccess, 13);
        }
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static MessageDialogBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and the
        // caller must place it, for example as a dialog's content view.
        View inflated = inflater.inflate(R.layout.dialog_message, null, false);
        int id;
        id = R.id.message;
        MyTextView message = (MyTextView) ViewBindings.findChildViewById(inflated, id);
        if (message != null) {
            // Code 1 selects the ScrollView branch, matching the cast applied to the inflated
            // root.
            return new MessageDialogBinding((ScrollView) inflated, message, 1);
        } else {
            final String resourceName = inflated.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public final View getRoot() {
        // Codes 0 to 12 each have a case and any other value falls to RelativeLayout; a code
        // naming a different class than the stored root fails with ClassCastException when getRoot
        // is called.
        switch (layoutType) {
            case 0:
                return (LinearLayout) root;
            case 1:
                return (ScrollView) root;
            case 2:
                return (RelativeLayout) root;
            case 3:
                return (MyScrollView) root;
            case 4:
                return (RelativeLayout) root;
            case 5:
                return (RenameSimpleTab) root;
            case 6:
                return (RelativeLayout) root;
            case 7:
                return (RelativeLayout) root;
            case 8:
                return (ScrollView) root;
            case 9:
                return (ConstraintLayout) root;
            case 10:
                return (ShapeableImageView) root;
            case 11:
                return (CoordinatorLayout) root;
            case 12:
                return (LinearLayout) root;
            default:
                return (RelativeLayout) root;
        }
    }
}
