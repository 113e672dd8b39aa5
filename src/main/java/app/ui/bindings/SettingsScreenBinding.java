/*
 * Holds typed references to a screen built from a toolbar, a nested scroll area and many rows made
 * of RelativeLayout, CardView, icon, label and switch views. The constructor copies each argument
 * into the field of the same name, in parameter order, with no lookup or null check, so the
 * binding holds exactly what the caller passed. getRoot returns the outer CoordinatorLayout.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.MaterialToolbar;
import com.soltetra.commons.views.MyMaterialSwitch;
import com.soltetra.commons.views.MyTextView;

import androidx.viewbinding.ViewBinding;

public final class SettingsScreenBinding implements ViewBinding {

    /**
     * Returned by getRoot; container below is a separate field of the same class and is never
     * returned as root.
     */
    public final CoordinatorLayout root;

    public final MyMaterialSwitch primarySwitch;

    public final RelativeLayout rowOne;

    /**
     * The three CardView fields are stored like the rest, with no tie to the rows next to them in
     * this list.
     */
    public final CardView cardOne;

    public final ImageView iconOne;

    public final RelativeLayout rowTwo;

    public final MyTextView labelTwo;

    public final ImageView iconTwo;

    public final RelativeLayout rowThree;

    public final MyTextView labelThree;

    public final CoordinatorLayout container;

    public final RelativeLayout rowFour;

    public final NestedScrollView scrollContent;

    public final ImageView iconFour;

    public final RelativeLayout rowFive;

    public final MyTextView labelFive;

    public final ImageView iconFive;

    public final RelativeLayout rowSix;

    public final MyTextView labelSix;

    public final ImageView iconSix;

    /**
     * valueSix and valueTwelve are stored apart from labelSix and labelTwelve; the binding keeps
     * no link between a label and its value.
     */
    public final MyTextView valueSix;

    public final RelativeLayout rowSeven;

    public final MyTextView labelSeven;

    public final MyTextView labelEight;

    public final MyTextView labelNine;

    public final RelativeLayout rowEight;

    public final MyTextView labelTen;

    /**
     * Final and set once like every field here, so a different view needs a new binding.
     */
    public final MaterialToolbar toolbar;

    public final MyMaterialSwitch secondarySwitch;

    public final ImageView iconSeven;

    public final RelativeLayout rowNine;

    public final MyTextView labelTwelve;

    public final CardView cardTwo;

    public final MyTextView valueTwelve;

    public final MyMaterialSwitch thirdSwitch;

    public final RelativeLayout rowTen;

    public final MyMaterialSwitch fourthSwitch;

    public final RelativeLayout rowEleven;

    public final CardView cardThree;

    public SettingsScreenBinding(CoordinatorLayout root, MyMaterialSwitch primarySwitch,
            RelativeLayout rowOne, CardView cardOne, ImageView iconOne, RelativeLayout rowTwo,
            MyTextView labelTwo, ImageView iconTwo, RelativeLayout rowThree, MyTextView labelThree,
            CoordinatorLayout container, RelativeLayout rowFour, NestedScrollView scrollContent,
            ImageView iconFour, RelativeLayout rowFive, MyTextView labelFive, ImageView iconFive,
            RelativeLayout rowSix, MyTextView labelSix, ImageView iconSix, MyTextView valueSix,
            RelativeLayout rowSeven, MyTextView labelSeven, MyTextView labelEight,
            MyTextView labelNine, RelativeLayout rowEight, MyTextView labelTen,
            MaterialToolbar toolbar, MyMaterialSwitch secondarySwitch, ImageView iconSeven,
            RelativeLayout rowNine, MyTextView labelTwelve, CardView cardTwo,
            MyTextView valueTwelve, MyMaterialSwitch thirdSwitch, RelativeLayout rowTen,
            MyMaterialSwitch fourthSwitch, RelativeLayout rowEleven, CardView cardThree) {
        // Many parameters share a type, such as the RelativeLayout rows and MyTextView labels, so
        // swapping two arguments still compiles but binds the wrong views; keep the call site in
        // the same order as this list.
        this.root = root;
        this.primarySwitch = primarySwitch;
        this.rowOne = rowOne;
        this.cardOne = cardOne;
        this.iconOne = iconOne;
        this.rowTwo = rowTwo;
        this.labelTwo = labelTwo;
        this.iconTwo = iconTwo;
        this.rowThree = rowThree;
        this.labelThree = labelThree;
        this.container = container;
        this.rowFour = rowFour;
        this.scrollContent = scrollContent;
        this.iconFour = iconFour;
        this.rowFive = rowFive;
        this.labelFive = labelFive;
        this.iconFive = iconFive;
        this.rowSix = rowSix;
        this.labelSix = labelSix;
        this.iconSix = iconSix;
        this.valueSix = valueSix;
        this.rowSeven = rowSeven;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.rowEight = rowEight;
        this.labelTen = labelTen;
        this.toolbar = toolbar;
        this.secondarySwitch = secondarySwitch;
        this.iconSeven = iconSeven;
        this.rowNine = rowNine;
        this.labelTwelve = labelTwelve;
        this.cardTwo = cardTwo;
        this.valueTwelve = valueTwelve;
        this.thirdSwitch = thirdSwitch;
        this.rowTen = rowTen;
        this.fourthSwitch = fourthSwitch;
        this.rowEleven = rowEleven;
        this.cardThree = cardThree;
    }

    @Override
    public final View getRoot() {
        // Returns the root field as a View, satisfying the ViewBinding interface without any cast.
        return root;
    }
}
