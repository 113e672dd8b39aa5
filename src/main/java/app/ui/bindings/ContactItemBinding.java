/*
 * Wraps one of two item layouts in a single binding type. bind maps a FrameLayout row with
 * divider, drag handle, holder, image, name and number, and bindVcard maps a LinearLayout with
 * photo, title, subtitle and details text. Each factory looks up its required children by ID in
 * turn and returns only when all are found; otherwise it throws a NullPointerException naming the
 * first missing ID. The constructor used sets layoutType, and getRoot casts the shared root field
 * back to the class that constructor received.
 */
package app.ui.bindings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.soltetra.sms.mms.rcs.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContactItemBinding implements ViewBinding {

    // Fields

    // Tells which layout this binding wraps; getRoot casts the root by it.
    public final int layoutType;

    public final ViewGroup root;

    public final ImageView image;

    public final ViewGroup holder;

    /**
     * Typed as View because the two constructors store different classes here: an ImageView for
     * the FrameLayout row and an AppCompatTextView for the vcard layout.
     */
    public final View secondaryView;

    public final TextView firstLabel;

    public final TextView secondLabel;

    // Constructors

    public ContactItemBinding(LinearLayout root, LinearLayout holder, AppCompatImageView image,
            AppCompatTextView secondaryView, AppCompatTextView firstLabel,
            AppCompatTextView secondLabel) {
        // Value 1 sends getRoot to its default branch, which casts root to LinearLayout.
        this.layoutType = 1;
        this.root = root;
        this.holder = holder;
        this.image = image;
        this.secondaryView = secondaryView;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    public ContactItemBinding(FrameLayout root, ImageView image, FrameLayout holder,
            ImageView secondaryView, TextView firstLabel, TextView secondLabel) {
        this.layoutType = 0;
        this.root = root;
        this.image = image;
        this.holder = holder;
        this.secondaryView = secondaryView;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    // Factory methods

    public static ContactItemBinding bind(View view) {
        // id is reassigned before every lookup, so on failure it holds the first ID not found; for
        // example, if the divider is found but the drag handle is not, the exception names
        // drag_handle_icon.
        int id = R.id.divider;
        ImageView divider = (ImageView) ViewBindings.findChildViewById(view, id);
        if (divider != null) {
            id = R.id.drag_handle_icon;
            ImageView dragHandleIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (dragHandleIcon != null) {
                // The root is cast only after the first two lookups succeed, so a view of another
                // class fails here with ClassCastException rather than with the missing-view
                // message.
                FrameLayout root = (FrameLayout) view;
                id = R.id.item_contact_holder;
                ConstraintLayout itemContactHolder =
                        (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (itemContactHolder != null) {
                    id = R.id.item_contact_image;
                    ImageView itemContactImage = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (itemContactImage != null) {
                        id = R.id.item_contact_name;
                        TextView itemContactName = (TextView) ViewBindings.findChildViewById(view, id);
                        if (itemContactName != null) {
                            id = R.id.item_contact_number;
                            TextView itemContactNumber =
                                    (TextView) ViewBindings.findChildViewById(view, id);
                            if (itemContactNumber != null) {
                                // Argument order follows the FrameLayout constructor: divider goes
                                // to image, the root fills both root and holder, the contact image
                                // goes to secondaryView, and name and number go to firstLabel and
                                // secondLabel; the holder found by ID is only checked for
                                // presence.
                                return new ContactItemBinding(root, divider, root,
                                        itemContactImage, itemContactName, itemContactNumber);
                            }
                        }
                    }
                }
            }
        }
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ContactItemBinding bindVcard(View view) {
        // Unlike bind, the cast happens before any lookup, so a root that is not a LinearLayout
        // fails before any ID is checked.
        final LinearLayout root = (LinearLayout) view;
        int id = R.id.vcard_photo;
        AppCompatImageView vcardPhoto = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (vcardPhoto != null) {
            id = R.id.vcard_subtitle;
            AppCompatTextView vcardSubtitle =
                    (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (vcardSubtitle != null) {
                id = R.id.vcard_title;
                AppCompatTextView vcardTitle =
                        (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (vcardTitle != null) {
                    id = R.id.view_contact_details;
                    AppCompatTextView viewContactDetails =
                            (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (viewContactDetails != null) {
                        // Maps root to both root and holder, photo to image, subtitle to
                        // secondaryView, title to firstLabel and the details text to secondLabel.
                        return new ContactItemBinding(root, root, vcardPhoto, vcardSubtitle,
                                vcardTitle, viewContactDetails);
                    }
                }
            }
        }
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        switch (layoutType) {
            case 0:
                return (FrameLayout) root;
            default:
                return (LinearLayout) root;
        }
    }
}
