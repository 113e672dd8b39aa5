package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.soltetra.commons.views.MyMaterialSwitch;
import com.soltetra.commons.views.MyTextView;

/**
 * Holds direct references to every view of one inflated settings screen so callers avoid repeated
 * lookups; all fields are final and set once in the constructor.
 */
public final class SettingsBinding implements ViewBinding
{
    public final CoordinatorLayout rootLayout;

    public final MyTextView titleText;

    public final ConstraintLayout contentLayout;

    public final MyTextView subtitleText;

    public final MyTextView summaryText;

    public final MyTextView hintText;

    public final RelativeLayout rowFirst;

    public final TextView labelFirst;

    public final MyMaterialSwitch switchFirst;

    public final RelativeLayout rowSecond;

    public final TextView labelSecond;

    public final CardView cardFirst;

    public final TextView labelThird;

    public final MyMaterialSwitch switchSecond;

    public final RelativeLayout rowThird;

    public final ImageView iconFirst;

    public final RelativeLayout rowFourth;

    public final CardView cardSecond;

    public final CardView cardThird;

    public final CardView cardFourth;

    public final MyMaterialSwitch switchThird;

    public final RelativeLayout rowFifth;

    public final MyMaterialSwitch switchFourth;

    public final RelativeLayout rowSixth;

    public final RelativeLayout rowSeventh;

    public final ImageView iconSecond;

    public final MyTextView valueFirst;

    public final RelativeLayout rowEighth;

    public final MyTextView valueSecond;

    /**
     * A second coordinator inside the hierarchy, distinct from rootLayout; getRoot never returns
     * this one.
     */
    public final CoordinatorLayout coordinatorSecond;

    public final MyMaterialSwitch switchFifth;

    public final RelativeLayout rowNinth;

    public final ImageView iconThird;

    public final RelativeLayout rowTenth;

    public final ImageView iconFourth;

    public final RelativeLayout rowEleventh;

    public final ImageView iconFifth;

    public final RelativeLayout rowTwelfth;

    public final ImageView iconSixth;

    public final RelativeLayout rowThirteenth;

    public final ImageView iconSeventh;

    public final RelativeLayout rowFourteenth;

    public final RelativeLayout rowFifteenth;

    public final MyTextView valueThird;

    public final MyMaterialSwitch switchSixth;

    public final RelativeLayout rowSixteenth;

    public final ImageView iconEighth;

    public final RelativeLayout rowSeventeenth;

    public final ImageView iconNinth;

    public final RelativeLayout rowEighteenth;

    public final MyTextView valueFourth;

    public final RelativeLayout rowNineteenth;

    public final MyTextView valueFifth;

    public final RelativeLayout rowTwentieth;

    public final CardView cardFifth;

    public final TextView labelFourth;

    public final MyMaterialSwitch switchSeventh;

    public final RelativeLayout rowTwentyFirst;

    public final LinearLayout listContainer;

    public final ImageView iconTenth;

    public final RelativeLayout rowTwentySecond;

    public final MyTextView valueSixth;

    public final RelativeLayout rowTwentyThird;

    public final MyTextView valueSeventh;

    public final RelativeLayout rowTwentyFourth;

    public final CardView cardSixth;

    public final TextView labelFifth;

    public final MyTextView valueEighth;

    public final RelativeLayout rowTwentyFifth;

    public final ImageView iconEleventh;

    public final MyTextView valueNinth;

    public final RelativeLayout rowTwentySixth;

    public final ImageView iconTwelfth;

    public final MyTextView valueTenth;

    public final RelativeLayout rowTwentySeventh;

    public final ImageView iconThirteenth;

    public final ImageView iconFourteenth;

    public final MyMaterialSwitch switchEighth;

    public final RelativeLayout rowTwentyEighth;

    public final RelativeLayout rowTwentyNinth;

    public final TextView labelSixth;

    public final CardView cardSeventh;

    public final TextView labelSeventh;

    public final MyTextView valueEleventh;

    public final RelativeLayout rowThirtieth;

    /**
     * The scroll container for the settings rows; rootLayout, not this view, is what getRoot hands
     * back.
     */
    public final NestedScrollView scrollView;

    public final CardView cardEighth;

    public final TextView labelEighth;

    public final MyMaterialSwitch switchNinth;

    public final RelativeLayout rowThirtyFirst;

    public final CardView cardNinth;

    public final TextView labelNinth;

    public final CardView cardTenth;

    public final TextView labelTenth;

    public final ImageView iconFifteenth;

    public final RelativeLayout rowThirtySecond;

    public final ImageView iconSixteenth;

    public final RelativeLayout rowThirtyThird;

    public final MyMaterialSwitch switchTenth;

    public final RelativeLayout rowThirtyFourth;

    public final MyMaterialSwitch switchEleventh;

    public final RelativeLayout rowThirtyFifth;

    public final MyMaterialSwitch switchTwelfth;

    public final RelativeLayout rowThirtySixth;

    public final MyMaterialSwitch switchThirteenth;

    public final RelativeLayout rowThirtySeventh;

    public final MyMaterialSwitch switchFourteenth;

    public final RelativeLayout rowThirtyEighth;

    public final MyMaterialSwitch switchFifteenth;

    public final RelativeLayout rowThirtyNinth;

    public final MyMaterialSwitch switchSixteenth;

    public final RelativeLayout rowFortieth;

    public final MyMaterialSwitch switchSeventeenth;

    public final RelativeLayout rowFortyFirst;

    public final RelativeLayout rowFortySecond;

    public final ImageView iconSeventeenth;

    public final ImageView iconEighteenth;

    /** The contact colour list style's icon; set where the screen is inflated. */
    public ImageView contactColorListIcon;

    public final MyTextView valueTwelfth;

    public final MyMaterialSwitch switchEighteenth;

    public final RelativeLayout rowFortyThird;

    public final MyMaterialSwitch switchNineteenth;

    public final RelativeLayout rowFortyFourth;

    public final MyMaterialSwitch switchTwentieth;

    public final RelativeLayout rowFortyFifth;

    public final CardView cardEleventh;

    public final TextView labelEleventh;

    public final MyTextView valueThirteenth;

    public final RelativeLayout rowFortySixth;

    public final MyTextView valueFourteenth;

    public final MyTextView valueFifteenth;

    public final RelativeLayout rowFortySeventh;

    public final MyTextView valueSixteenth;

    public final MyMaterialSwitch switchTwentyFirst;

    public final RelativeLayout rowFortyEighth;

    public final MyMaterialSwitch switchTwentySecond;

    public final RelativeLayout rowFortyNinth;

    public final MyTextView valueSeventeenth;

    public final RelativeLayout rowFiftieth;

    /**
     * The toolbar is held as a plain field; this class attaches no behaviour to it.
     */
    public final MaterialToolbar toolbar;

    public final MyMaterialSwitch switchTwentyThird;

    public final RelativeLayout rowFiftyFirst;

    public final MyTextView valueEighteenth;

    public final RelativeLayout rowFiftySecond;

    public final MyMaterialSwitch switchTwentyFourth;

    public final RelativeLayout rowFiftyThird;

    public final MyMaterialSwitch switchTwentyFifth;

    public final RelativeLayout rowFiftyFourth;

    public final MyMaterialSwitch switchTwentySixth;

    public final RelativeLayout rowFiftyFifth;

    public final MyMaterialSwitch switchTwentySeventh;

    public final RelativeLayout rowFiftySixth;

    public final MyMaterialSwitch switchTwentyEighth;

    public final RelativeLayout rowFiftySeventh;

    /** The rows, switches and summaries that the settings listeners name; set where the screen is inflated. */
    public RelativeLayout recycleBinHolder;

    public RelativeLayout settingsSwipeLeftActionHolder;

    public RelativeLayout settingsContactThumbnailsSizeHolder;

    public RelativeLayout settingsSkipArchiveConfirmationHolder;

    public RelativeLayout settingsSkipDeleteConfirmationHolder;

    public MyMaterialSwitch settingsHideTopBarWhenScroll;

    public MyMaterialSwitch settingsSendOnEnter;

    public MyMaterialSwitch settingsUseEnglish;

    public MyMaterialSwitch settingsSendLongMessageMms;

    public MyMaterialSwitch settingsSendGroupMessageMms;

    public MyMaterialSwitch settingsUseDividers;

    public MyMaterialSwitch settingsUseRelativeDate;

    public MyMaterialSwitch settingsUseSwipeToAction;

    public MyMaterialSwitch settingsSkipArchiveConfirmation;

    public MyMaterialSwitch settingsSwipeVibration;

    public MyMaterialSwitch settingsSoundOnOutgoingMessages;

    public MyMaterialSwitch settingsEnableDeliveryReports;

    public MyMaterialSwitch settingsChangeColourTopBar;

    public MyMaterialSwitch settingsMaterialDesign3;

    public MyMaterialSwitch settingsCopyNumberAndDelete;

    public MyMaterialSwitch settingsShowSimSelectionDialog;

    public MyMaterialSwitch settingsSwipeRipple;

    public MyMaterialSwitch settingsShowCharacterCounter;

    public MyMaterialSwitch settingsUnreadAtTop;

    public MyMaterialSwitch settingsAppPasswordProtection;

    public TextView deleteCountText;

    public TextView settingsActionOnMessageClick;

    public TextView settingsContactThumbnailsSize;

    public TextView settingsFontSize;

    public TextView settingsMessageFontSize;

    public TextView settingsLinesCount;

    public TextView settingsLockScreenVisibility;

    public TextView settingsMmsFileSizeLimit;

    public TextView settingsSwipeLeftAction;

    public TextView settingsSwipeRightAction;

    public TextView settingsThreadTopStyle;

    public TextView settingsUnreadIndicatorPosition;

    public ImageView settingsColor1Icon;

    public ImageView settingsColor2Icon;

    /**
     * Arguments are positional and many share a type (RelativeLayout, MyMaterialSwitch,
     * MyTextView), so swapping two of the same type still compiles but binds the wrong view; keep
     * the call site's order in step with this list.
     */
    public SettingsBinding(CoordinatorLayout rootLayout, MyTextView titleText,
            ConstraintLayout contentLayout, MyTextView subtitleText,
            MyTextView summaryText, MyTextView hintText, RelativeLayout rowFirst,
            TextView labelFirst, MyMaterialSwitch switchFirst,
            RelativeLayout rowSecond, TextView labelSecond, CardView cardFirst,
            TextView labelThird, MyMaterialSwitch switchSecond,
            RelativeLayout rowThird, ImageView iconFirst, RelativeLayout rowFourth,
            CardView cardSecond, CardView cardThird, CardView cardFourth,
            MyMaterialSwitch switchThird, RelativeLayout rowFifth,
            MyMaterialSwitch switchFourth, RelativeLayout rowSixth,
            RelativeLayout rowSeventh, ImageView iconSecond, MyTextView valueFirst,
            RelativeLayout rowEighth, MyTextView valueSecond,
            CoordinatorLayout coordinatorSecond, MyMaterialSwitch switchFifth,
            RelativeLayout rowNinth, ImageView iconThird, RelativeLayout rowTenth,
            ImageView iconFourth, RelativeLayout rowEleventh, ImageView iconFifth,
            RelativeLayout rowTwelfth, ImageView iconSixth,
            RelativeLayout rowThirteenth, ImageView iconSeventh,
            RelativeLayout rowFourteenth, RelativeLayout rowFifteenth,
            MyTextView valueThird, MyMaterialSwitch switchSixth,
            RelativeLayout rowSixteenth, ImageView iconEighth,
            RelativeLayout rowSeventeenth, ImageView iconNinth,
            RelativeLayout rowEighteenth, MyTextView valueFourth,
            RelativeLayout rowNineteenth, MyTextView valueFifth,
            RelativeLayout rowTwentieth, CardView cardFifth,
            TextView labelFourth, MyMaterialSwitch switchSeventh,
            RelativeLayout rowTwentyFirst, LinearLayout listContainer,
            ImageView iconTenth, RelativeLayout rowTwentySecond,
            MyTextView valueSixth, RelativeLayout rowTwentyThird,
            MyTextView valueSeventh, RelativeLayout rowTwentyFourth,
            CardView cardSixth, TextView labelFifth, MyTextView valueEighth,
            RelativeLayout rowTwentyFifth, ImageView iconEleventh,
            MyTextView valueNinth, RelativeLayout rowTwentySixth,
            ImageView iconTwelfth, MyTextView valueTenth,
            RelativeLayout rowTwentySeventh, ImageView iconThirteenth,
            ImageView iconFourteenth, MyMaterialSwitch switchEighth,
            RelativeLayout rowTwentyEighth, RelativeLayout rowTwentyNinth,
            TextView labelSixth, CardView cardSeventh, TextView labelSeventh,
            MyTextView valueEleventh, RelativeLayout rowThirtieth,
            NestedScrollView scrollView, CardView cardEighth, TextView labelEighth,
            MyMaterialSwitch switchNinth, RelativeLayout rowThirtyFirst,
            CardView cardNinth, TextView labelNinth, CardView cardTenth,
            TextView labelTenth, ImageView iconFifteenth,
            RelativeLayout rowThirtySecond, ImageView iconSixteenth,
            RelativeLayout rowThirtyThird, MyMaterialSwitch switchTenth,
            RelativeLayout rowThirtyFourth, MyMaterialSwitch switchEleventh,
            RelativeLayout rowThirtyFifth, MyMaterialSwitch switchTwelfth,
            RelativeLayout rowThirtySixth, MyMaterialSwitch switchThirteenth,
            RelativeLayout rowThirtySeventh, MyMaterialSwitch switchFourteenth,
            RelativeLayout rowThirtyEighth, MyMaterialSwitch switchFifteenth,
            RelativeLayout rowThirtyNinth, MyMaterialSwitch switchSixteenth,
            RelativeLayout rowFortieth, MyMaterialSwitch switchSeventeenth,
            RelativeLayout rowFortyFirst, RelativeLayout rowFortySecond,
            ImageView iconSeventeenth, ImageView iconEighteenth,
            MyTextView valueTwelfth, MyMaterialSwitch switchEighteenth,
            RelativeLayout rowFortyThird, MyMaterialSwitch switchNineteenth,
            RelativeLayout rowFortyFourth, MyMaterialSwitch switchTwentieth,
            RelativeLayout rowFortyFifth, CardView cardEleventh,
            TextView labelEleventh, MyTextView valueThirteenth,
            RelativeLayout rowFortySixth, MyTextView valueFourteenth,
            MyTextView valueFifteenth, RelativeLayout rowFortySeventh,
            MyTextView valueSixteenth, MyMaterialSwitch switchTwentyFirst,
            RelativeLayout rowFortyEighth, MyMaterialSwitch switchTwentySecond,
            RelativeLayout rowFortyNinth, MyTextView valueSeventeenth,
            RelativeLayout rowFiftieth, MaterialToolbar toolbar,
            MyMaterialSwitch switchTwentyThird, RelativeLayout rowFiftyFirst,
            MyTextView valueEighteenth, RelativeLayout rowFiftySecond,
            MyMaterialSwitch switchTwentyFourth, RelativeLayout rowFiftyThird,
            MyMaterialSwitch switchTwentyFifth, RelativeLayout rowFiftyFourth,
            MyMaterialSwitch switchTwentySixth, RelativeLayout rowFiftyFifth,
            MyMaterialSwitch switchTwentySeventh, RelativeLayout rowFiftySixth,
            MyMaterialSwitch switchTwentyEighth, RelativeLayout rowFiftySeventh)
    {
        // Each parameter is stored unchanged; no null check is made, so a missing view surfaces
        // only when a caller dereferences the field.
        this.rootLayout = rootLayout;

        this.titleText = titleText;

        this.contentLayout = contentLayout;

        this.subtitleText = subtitleText;

        this.summaryText = summaryText;

        this.hintText = hintText;

        this.rowFirst = rowFirst;

        this.labelFirst = labelFirst;

        this.switchFirst = switchFirst;

        this.rowSecond = rowSecond;

        this.labelSecond = labelSecond;

        this.cardFirst = cardFirst;

        this.labelThird = labelThird;

        this.switchSecond = switchSecond;

        this.rowThird = rowThird;

        this.iconFirst = iconFirst;

        this.rowFourth = rowFourth;

        this.cardSecond = cardSecond;

        this.cardThird = cardThird;

        this.cardFourth = cardFourth;

        this.switchThird = switchThird;

        this.rowFifth = rowFifth;

        this.switchFourth = switchFourth;

        this.rowSixth = rowSixth;

        this.rowSeventh = rowSeventh;

        this.iconSecond = iconSecond;

        this.valueFirst = valueFirst;

        this.rowEighth = rowEighth;

        this.valueSecond = valueSecond;

        this.coordinatorSecond = coordinatorSecond;

        this.switchFifth = switchFifth;

        this.rowNinth = rowNinth;

        this.iconThird = iconThird;

        this.rowTenth = rowTenth;

        this.iconFourth = iconFourth;

        this.rowEleventh = rowEleventh;

        this.iconFifth = iconFifth;

        this.rowTwelfth = rowTwelfth;

        this.iconSixth = iconSixth;

        this.rowThirteenth = rowThirteenth;

        this.iconSeventh = iconSeventh;

        this.rowFourteenth = rowFourteenth;

        this.rowFifteenth = rowFifteenth;

        this.valueThird = valueThird;

        this.switchSixth = switchSixth;

        this.rowSixteenth = rowSixteenth;

        this.iconEighth = iconEighth;

        this.rowSeventeenth = rowSeventeenth;

        this.iconNinth = iconNinth;

        this.rowEighteenth = rowEighteenth;

        this.valueFourth = valueFourth;

        this.rowNineteenth = rowNineteenth;

        this.valueFifth = valueFifth;

        this.rowTwentieth = rowTwentieth;

        this.cardFifth = cardFifth;

        this.labelFourth = labelFourth;

        this.switchSeventh = switchSeventh;

        this.rowTwentyFirst = rowTwentyFirst;

        this.listContainer = listContainer;

        this.iconTenth = iconTenth;

        this.rowTwentySecond = rowTwentySecond;

        this.valueSixth = valueSixth;

        this.rowTwentyThird = rowTwentyThird;

        this.valueSeventh = valueSeventh;

        this.rowTwentyFourth = rowTwentyFourth;

        this.cardSixth = cardSixth;

        this.labelFifth = labelFifth;

        this.valueEighth = valueEighth;

        this.rowTwentyFifth = rowTwentyFifth;

        this.iconEleventh = iconEleventh;

        this.valueNinth = valueNinth;

        this.rowTwentySixth = rowTwentySixth;

        this.iconTwelfth = iconTwelfth;

        this.valueTenth = valueTenth;

        this.rowTwentySeventh = rowTwentySeventh;

        this.iconThirteenth = iconThirteenth;

        this.iconFourteenth = iconFourteenth;

        this.switchEighth = switchEighth;

        this.rowTwentyEighth = rowTwentyEighth;

        this.rowTwentyNinth = rowTwentyNinth;

        this.labelSixth = labelSixth;

        this.cardSeventh = cardSeventh;

        this.labelSeventh = labelSeventh;

        this.valueEleventh = valueEleventh;

        this.rowThirtieth = rowThirtieth;

        this.scrollView = scrollView;

        this.cardEighth = cardEighth;

        this.labelEighth = labelEighth;

        this.switchNinth = switchNinth;

        this.rowThirtyFirst = rowThirtyFirst;

        this.cardNinth = cardNinth;

        this.labelNinth = labelNinth;

        this.cardTenth = cardTenth;

        this.labelTenth = labelTenth;

        this.iconFifteenth = iconFifteenth;

        this.rowThirtySecond = rowThirtySecond;

        this.iconSixteenth = iconSixteenth;

        this.rowThirtyThird = rowThirtyThird;

        this.switchTenth = switchTenth;

        this.rowThirtyFourth = rowThirtyFourth;

        this.switchEleventh = switchEleventh;

        this.rowThirtyFifth = rowThirtyFifth;

        this.switchTwelfth = switchTwelfth;

        this.rowThirtySixth = rowThirtySixth;

        this.switchThirteenth = switchThirteenth;

        this.rowThirtySeventh = rowThirtySeventh;

        this.switchFourteenth = switchFourteenth;

        this.rowThirtyEighth = rowThirtyEighth;

        this.switchFifteenth = switchFifteenth;

        this.rowThirtyNinth = rowThirtyNinth;

        this.switchSixteenth = switchSixteenth;

        this.rowFortieth = rowFortieth;

        this.switchSeventeenth = switchSeventeenth;

        this.rowFortyFirst = rowFortyFirst;

        this.rowFortySecond = rowFortySecond;

        this.iconSeventeenth = iconSeventeenth;

        this.iconEighteenth = iconEighteenth;

        this.valueTwelfth = valueTwelfth;

        this.switchEighteenth = switchEighteenth;

        this.rowFortyThird = rowFortyThird;

        this.switchNineteenth = switchNineteenth;

        this.rowFortyFourth = rowFortyFourth;

        this.switchTwentieth = switchTwentieth;

        this.rowFortyFifth = rowFortyFifth;

        this.cardEleventh = cardEleventh;

        this.labelEleventh = labelEleventh;

        this.valueThirteenth = valueThirteenth;

        this.rowFortySixth = rowFortySixth;

        this.valueFourteenth = valueFourteenth;

        this.valueFifteenth = valueFifteenth;

        this.rowFortySeventh = rowFortySeventh;

        this.valueSixteenth = valueSixteenth;

        this.switchTwentyFirst = switchTwentyFirst;

        this.rowFortyEighth = rowFortyEighth;

        this.switchTwentySecond = switchTwentySecond;

        this.rowFortyNinth = rowFortyNinth;

        this.valueSeventeenth = valueSeventeenth;

        this.rowFiftieth = rowFiftieth;

        this.toolbar = toolbar;

        this.switchTwentyThird = switchTwentyThird;

        this.rowFiftyFirst = rowFiftyFirst;

        this.valueEighteenth = valueEighteenth;

        this.rowFiftySecond = rowFiftySecond;

        this.switchTwentyFourth = switchTwentyFourth;

        this.rowFiftyThird = rowFiftyThird;

        this.switchTwentyFifth = switchTwentyFifth;

        this.rowFiftyFourth = rowFiftyFourth;

        this.switchTwentySixth = switchTwentySixth;

        this.rowFiftyFifth = rowFiftyFifth;

        this.switchTwentySeventh = switchTwentySeventh;

        this.rowFiftySixth = rowFiftySixth;

        this.switchTwentyEighth = switchTwentyEighth;

        this.rowFiftySeventh = rowFiftySeventh;
    }

    /**
     * Returns the outer coordinator, the view a host attaches as its content.
     */
    @Override
    public final View getRoot()
    {
        return rootLayout;
    }
}
