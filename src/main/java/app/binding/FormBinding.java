/*
 * Holds the views of one of two different form layouts in a single type, and the constructor that
 * runs decides which layout. Each constructor records its layout in variant and fills all the
 * fields. The same field can hold a different widget class in each layout, so several fields are
 * declared as View, TextView or Object. getRoot reads variant and returns the scroll view for
 * layout 0 and the constraint layout otherwise. Callers must check variant before casting a field
 * to a narrower type.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltetra.commons.views.MyEditText;
import com.soltetra.commons.views.MyMaterialSwitch;
import com.soltetra.commons.views.MyTextView;

public final class FormBinding implements ViewBinding
{
    // Selects which layout this binding holds: 0 is rooted at the scroll view, 1 at the constraint layout
    public final int variant;

    public final ConstraintLayout rootLayout;

    /**
     * Holds a MyMaterialSwitch in variant 0 and a ContentBinding in variant 1, so casting it
     * without checking variant throws ClassCastException for the other layout.
     */
    public final Object content;

    /**
     * Typed View so both constructors can store different widget types here; the same holds for
     * the other fields whose declared type is wider than their arguments.
     */
    public final View firstDivider;

    public final ScrollView scrollView;

    public final ImageView speechToText;

    public final TextView characterCounter;

    public final View secondDivider;

    public final ImageView secondIcon;

    public final View thirdDivider;

    public final ImageView sendMessage;

    public final View fourthDivider;

    /**
     * A RecyclerView only in variant 1. In variant 0 it holds a TextView, so a cast such as
     * (RecyclerView) fifthDivider fails there.
     */
    public final View fifthDivider;

    public final TextView sendLabel;

    public final ImageView selectSimIcon;

    public final View selectSim;

    public final TextView selectSimNumber;

    public final View seventhDivider;

    public final View eighthDivider;

    /**
     * In variant 1 this is the MyEditText. In variant 0 it gets the fourth label, a plain
     * TextView, so EditText-only calls need a variant check first.
     */
    public final TextView typeMessage;

    public final View ninthDivider;

    /**
     * Builds variant 0, and the field names do not follow the parameter names. The four labels go
     * to selectSimNumber, characterCounter, sendLabel and typeMessage in that order. The four
     * icons go to speechToText, secondIcon, sendMessage and selectSimIcon. sixthDivider lands in
     * selectSim.
     */
    public FormBinding(ScrollView scrollView, MyMaterialSwitch content,
            RelativeLayout firstSwitchRow, MyMaterialSwitch firstDivider,
            RelativeLayout secondSwitchRow, ConstraintLayout rootLayout,
            TextView firstLabel, TextView secondLabel, TextView secondDivider,
            ImageView firstIcon, ConstraintLayout firstSection,
            TextView thirdDivider, TextView fourthDivider, TextView fifthDivider,
            ImageView secondIcon, ConstraintLayout secondSection,
            TextView thirdLabel, TextView sixthDivider, TextView seventhDivider,
            ImageView thirdIcon, ConstraintLayout thirdSection,
            TextView eighthDivider, TextView fourthLabel, TextView ninthDivider,
            ImageView fourthIcon)
    {
        // Marks the scroll-view-rooted layout. getRoot returns scrollView whenever variant is 0,
        // even though rootLayout is also filled below.
        variant = 0;

        this.scrollView = scrollView;

        this.content = content;

        this.firstDivider = firstDivider;

        this.rootLayout = rootLayout;

        // The first label goes into selectSimNumber, which holds a TextView in both layouts, so it
        // can be read without a variant check.
        this.selectSimNumber = firstLabel;

        this.characterCounter = secondLabel;

        this.secondDivider = secondDivider;

        this.speechToText = firstIcon;

        this.thirdDivider = thirdDivider;

        this.fourthDivider = fourthDivider;

        this.fifthDivider = fifthDivider;

        this.secondIcon = secondIcon;

        this.sendLabel = thirdLabel;

        this.selectSim = sixthDivider;

        this.seventhDivider = seventhDivider;

        this.sendMessage = thirdIcon;

        this.eighthDivider = eighthDivider;

        this.typeMessage = fourthLabel;

        this.ninthDivider = ninthDivider;

        this.selectSimIcon = fourthIcon;
    }

    /**
     * Builds variant 1 and stores each argument in the field of the same name. Several arguments
     * are narrower than their field types; for example, ninthDivider is a ConstraintLayout and
     * secondDivider a RelativeLayout.
     */
    public FormBinding(ConstraintLayout rootLayout, ContentBinding content,
            View firstDivider, ScrollView scrollView, ImageView speechToText,
            MyTextView characterCounter, RelativeLayout secondDivider,
            ImageView secondIcon, RelativeLayout thirdDivider,
            ImageView sendMessage, LinearLayout fourthDivider,
            RecyclerView fifthDivider, MyTextView sendLabel,
            ImageView selectSimIcon, LinearLayout selectSim,
            TextView selectSimNumber, ImageView seventhDivider,
            LinearLayout eighthDivider, MyEditText typeMessage,
            ConstraintLayout ninthDivider)
    {
        // Marks the constraint-layout-rooted layout, which sends getRoot to its default branch.
        variant = 1;

        this.rootLayout = rootLayout;

        this.content = content;

        this.firstDivider = firstDivider;

        this.scrollView = scrollView;

        this.speechToText = speechToText;

        this.characterCounter = characterCounter;

        this.secondDivider = secondDivider;

        this.secondIcon = secondIcon;

        this.thirdDivider = thirdDivider;

        this.sendMessage = sendMessage;

        this.fourthDivider = fourthDivider;

        this.fifthDivider = fifthDivider;

        this.sendLabel = sendLabel;

        this.selectSimIcon = selectSimIcon;

        this.selectSim = selectSim;

        this.selectSimNumber = selectSimNumber;

        this.seventhDivider = seventhDivider;

        this.eighthDivider = eighthDivider;

        this.typeMessage = typeMessage;

        this.ninthDivider = ninthDivider;
    }

    @Override
    public final View getRoot()
    {
        // Example: a binding built by the first constructor has variant 0 and returns scrollView.
        // One built by the second has variant 1, matches no case, and returns rootLayout from
        // default. variant is final and set only to 0 or 1, so no other value reaches this switch.
        switch(variant)
        {
            default:
                return rootLayout;
            case 0:
                return scrollView;
        }
    }
}
