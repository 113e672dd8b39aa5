/*
 * Holds the views of a settings screen: CardViews with TextView section labels, many
 * RelativeLayout rows, MyMaterialSwitch toggles, MyTextView summaries and ImageView icons. The
 * fields fall into two sets. The single constructor fills all the final fields, each from the
 * parameter of the same name, and getRoot returns the outer coordinator layout. The constructor
 * gives no value to the non-final fields, so they stay null until code outside this class assigns
 * them, even where a final field already holds a widget of the same kind and name.
 */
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

public final class SettingsBinding implements ViewBinding
{
    /**
     * The root returned by getRoot. spareViews, a second CoordinatorLayout, and contentLayout are
     * also held, but neither is ever returned as the root.
     */
    public final CoordinatorLayout rootLayout;

    public final MyTextView titleText;

    public final ConstraintLayout contentLayout;

    public final MyTextView subtitleText;

    /**
     * Summaries like this one are declared MyTextView, while settingsFontSize near the end is a
     * plain TextView. MyTextView is assignable to TextView, so copying this reference there
     * compiles, but the reverse needs a cast.
     */
    public final MyTextView fontSize;

    public final MyTextView linesCount;

    public final RelativeLayout customizeColorsHolder;

    public final TextView appearanceLabel;

    /**
     * Set by the constructor. settingsUseEnglish near the end is a separate MyMaterialSwitch field
     * that stays null until assigned, so changing which widget one refers to leaves the other as
     * it was.
     */
    public final MyMaterialSwitch useEnglish;

    public final RelativeLayout useEnglishHolder;

    public final TextView conversationListLabel;

    public final CardView appearanceCard;

    public final TextView swipeGesturesLabel;

    /**
     * Filled from the constructor argument of the same name. settingsMaterialDesign3 is an
     * independent reference and is not derived from this one.
     */
    public final MyMaterialSwitch materialDesign3;

    public final RelativeLayout languageHolder;

    public final ImageView customizeColorsChevron;

    public final RelativeLayout materialDesign3Holder;

    public final CardView conversationListCard;

    public final CardView swipeGesturesCard;

    public final CardView conversationCard;

    public final MyMaterialSwitch colorSimIcons;

    public final RelativeLayout changeColourTopBarHolder;

    public final MyMaterialSwitch coloredContacts;

    public final RelativeLayout hideTopBarWhenScrollHolder;

    public final RelativeLayout contactColorListHolder;

    public final ImageView languageChevron;

    public final MyTextView unreadIndicatorPosition;

    public final RelativeLayout contactThumbnailsSizeHolder;

    public final MyTextView contactThumbnailsSize;

    /**
     * A second CoordinatorLayout alongside rootLayout. Both share a type, so passing one in the
     * other's slot compiles and would make getRoot return this one.
     */
    public final CoordinatorLayout spareViews;

    public final MyMaterialSwitch changeColourTopBar;

    public final RelativeLayout fontSizeHolder;

    /**
     * Final and set by the constructor, unlike contactColorListIcon, a distinct non-final
     * ImageView field left null here. Reading the unassigned one of the two yields null rather
     * than a widget.
     */
    public final ImageView contactColorListIconView;

    public final RelativeLayout unreadAtTopHolder;

    /**
     * color1Icon and color2Icon are ImageViews set by position. settingsColor1Icon and
     * settingsColor2Icon further down are separate fields that the constructor does not touch.
     */
    public final ImageView color1Icon;

    public final RelativeLayout useDividersHolder;

    public final ImageView color2Icon;

    public final RelativeLayout useRelativeDateHolder;

    public final ImageView customizeNotificationsChevron;

    public final RelativeLayout linesCountHolder;

    public final ImageView manageBlockedNumbersChevron;

    public final RelativeLayout unreadIndicatorPositionHolder;

    public final RelativeLayout showContactThumbnailsHolder;

    public final MyTextView swipeRightAction;

    public final MyMaterialSwitch hideTopBarWhenScroll;

    public final RelativeLayout coloredContactsHolder;

    public final ImageView filterMessagesChevron;

    public final RelativeLayout useSwipeToActionHolder;

    public final ImageView archivedChevron;

    public final RelativeLayout swipeRightActionHolder;

    public final MyTextView swipeLeftAction;

    public final RelativeLayout swipeLeftActionHolder;

    public final MyTextView threadTopStyle;

    public final RelativeLayout swipeVibrationHolder;

    public final CardView simCardsCard;

    public final TextView conversationLabel;

    public final MyMaterialSwitch unreadAtTop;

    public final RelativeLayout swipeRippleHolder;

    public final LinearLayout listContainer;

    public final ImageView trashChevron;

    public final RelativeLayout skipArchiveConfirmationHolder;

    public final MyTextView messageFontSize;

    public final RelativeLayout skipDeleteConfirmationHolder;

    public final MyTextView actionOnMessageClick;

    public final RelativeLayout threadTopStyleHolder;

    public final CardView notificationsCard;

    public final TextView simCardsLabel;

    public final MyTextView lockScreenVisibility;

    public final RelativeLayout messageFontSizeHolder;

    public final ImageView importMessagesChevron;

    public final MyTextView mmsFileSizeLimit;

    public final RelativeLayout actionOnMessageClickHolder;

    public final ImageView exportMessagesChevron;

    /**
     * The count view given to the constructor. deleteCountText, later in the class, is a separate
     * TextView field that stays null until something outside assigns it.
     */
    public final MyTextView deleteCountTextView;

    public final RelativeLayout sendOnEnterHolder;

    public final ImageView moreAppsChevron;

    public final ImageView purchaseChevron;

    public final MyMaterialSwitch useDividers;

    public final RelativeLayout showCharacterCounterHolder;

    public final RelativeLayout useSimpleCharactersHolder;

    public final TextView notificationsLabel;

    public final CardView mmsCard;

    public final TextView mmsLabel;

    public final MyTextView spareValueEleventh;

    public final RelativeLayout useSpeechToTextHolder;

    /**
     * Kept only as a reference; getRoot returns rootLayout rather than this scroll view.
     */
    public final NestedScrollView scrollView;

    public final CardView securityCard;

    public final TextView securityLabel;

    public final MyMaterialSwitch notifyTurnsOnScreen;

    public final RelativeLayout copyNumberAndDeleteHolder;

    public final CardView recycleBinCard;

    public final TextView recycleBinLabel;

    public final CardView backupsCard;

    public final TextView backupsLabel;

    public final ImageView spareIconFifteenth;

    public final RelativeLayout showSimSelectionDialogHolder;

    public final ImageView spareIconSixteenth;

    public final RelativeLayout colorSimIconsHolder;

    public final MyMaterialSwitch useRelativeDate;

    public final RelativeLayout color1Holder;

    public final MyMaterialSwitch useSwipeToAction;

    public final RelativeLayout color2Holder;

    public final MyMaterialSwitch swipeVibration;

    public final RelativeLayout customizeNotificationsHolder;

    public final MyMaterialSwitch swipeRipple;

    public final RelativeLayout lockScreenVisibilityHolder;

    public final MyMaterialSwitch skipArchiveConfirmation;

    public final RelativeLayout notifyTurnsOnScreenHolder;

    public final MyMaterialSwitch showContactThumbnails;

    public final RelativeLayout soundOnOutgoingMessagesHolder;

    public final MyMaterialSwitch sendOnEnter;

    public final RelativeLayout enableDeliveryReportsHolder;

    public final MyMaterialSwitch showCharacterCounter;

    public final RelativeLayout sendLongMessageMmsHolder;

    public final RelativeLayout simColorsHolder;

    public final ImageView spareIconSeventeenth;

    public final ImageView spareIconEighteenth;

    /** The contact colour list style's icon; set where the screen is inflated. */
    public ImageView contactColorListIcon;

    public final MyTextView spareValueTwelfth;

    public final MyMaterialSwitch copyNumberAndDelete;

    public final RelativeLayout sendGroupMessageMmsHolder;

    public final MyMaterialSwitch skipDeleteConfirmation;

    public final RelativeLayout mmsFileSizeLimitHolder;

    public final MyMaterialSwitch showSimSelectionDialog;

    public final RelativeLayout appPasswordProtectionHolder;

    public final CardView aboutCard;

    public final TextView aboutLabel;

    public final MyTextView spareValueThirteenth;

    public final RelativeLayout manageBlockedNumbersHolder;

    public final MyTextView spareValueFourteenth;

    public final MyTextView spareValueFifteenth;

    public final RelativeLayout filterMessagesHolder;

    public final MyTextView spareValueSixteenth;

    public final MyMaterialSwitch soundOnOutgoingMessages;

    public final RelativeLayout archivedHolder;

    public final MyMaterialSwitch enableDeliveryReports;

    /**
     * useRecycleBinHolder is set by the constructor. recycleBinHolder, declared further down
     * without final, is another field and starts null.
     */
    public final RelativeLayout useRecycleBinHolder;

    public final MyTextView spareValueSeventeenth;

    public final RelativeLayout trashHolder;

    /**
     * A plain MaterialToolbar reference. Unlike ListScreenBinding, this class keeps no nested
     * toolbar binding.
     */
    public final MaterialToolbar toolbar;

    public final MyMaterialSwitch sendLongMessageMms;

    public final RelativeLayout emptyRecycleBinHolder;

    public final MyTextView spareValueEighteenth;

    public final RelativeLayout importMessagesHolder;

    public final MyMaterialSwitch sendGroupMessageMms;

    public final RelativeLayout exportMessagesHolder;

    public final MyMaterialSwitch useRecycleBin;

    public final RelativeLayout moreAppsHolder;

    public final MyMaterialSwitch useSimpleCharacters;

    public final RelativeLayout purchaseHolder;

    public final MyMaterialSwitch useSpeechToText;

    public final RelativeLayout spareRowFiftySixth;

    public final MyMaterialSwitch appPasswordProtection;

    /**
     * The last final field. Every field declared below it is non-final, is not a constructor
     * parameter, and defaults to null.
     */
    public final RelativeLayout spareRowFiftySeventh;

    /** The rows, switches and summaries that the settings listeners name; set where the screen is inflated. */
    public RelativeLayout recycleBinHolder;

    /**
     * Defaults to null. swipeLeftActionHolder already holds the row from the constructor, and the
     * two references stay independent until one is assigned from the other.
     */
    public RelativeLayout settingsSwipeLeftActionHolder;

    /**
     * Counterpart of contactThumbnailsSizeHolder and not filled by the constructor. Both are
     * RelativeLayout, so either can be assigned to the other directly.
     */
    public RelativeLayout settingsContactThumbnailsSizeHolder;

    /**
     * Starts null; the row the constructor received for this setting lives in
     * skipArchiveConfirmationHolder.
     */
    public RelativeLayout settingsSkipArchiveConfirmationHolder;

    /**
     * Starts null; skipDeleteConfirmationHolder holds the row the constructor received.
     */
    public RelativeLayout settingsSkipDeleteConfirmationHolder;

    /**
     * The switch fields from here to settingsAppPasswordProtection are MyMaterialSwitch, matching
     * their final counterparts such as hideTopBarWhenScroll. Each can be copied straight across
     * without a cast, and until then each reads null.
     */
    public MyMaterialSwitch settingsHideTopBarWhenScroll;

    /**
     * Independent of sendOnEnter. Calling a method on this field before it is assigned throws
     * NullPointerException.
     */
    public MyMaterialSwitch settingsSendOnEnter;

    /**
     * Null until assigned; useEnglish is the switch the constructor actually received.
     */
    public MyMaterialSwitch settingsUseEnglish;

    /**
     * Matches sendLongMessageMms by name, but only that field is set by the constructor; this one
     * stays null meanwhile.
     */
    public MyMaterialSwitch settingsSendLongMessageMms;

    /**
     * Null by default and separate from the final sendGroupMessageMms.
     */
    public MyMaterialSwitch settingsSendGroupMessageMms;

    /**
     * The final useDividers holds the constructor's switch. This field gets a value only by
     * assignment from outside.
     */
    public MyMaterialSwitch settingsUseDividers;

    /**
     * Separate from useRelativeDate; no code in this class ties the two together.
     */
    public MyMaterialSwitch settingsUseRelativeDate;

    /**
     * Starts null; useSwipeToAction is the constructor-filled switch of the same name.
     */
    public MyMaterialSwitch settingsUseSwipeToAction;

    /**
     * Separate from skipArchiveConfirmation. This setting's row also has two fields,
     * skipArchiveConfirmationHolder and settingsSkipArchiveConfirmationHolder.
     */
    public MyMaterialSwitch settingsSkipArchiveConfirmation;

    /**
     * Null until assigned; swipeVibration holds the switch given to the constructor.
     */
    public MyMaterialSwitch settingsSwipeVibration;

    /**
     * Separate from soundOnOutgoingMessages, which the constructor fills.
     */
    public MyMaterialSwitch settingsSoundOnOutgoingMessages;

    /**
     * Starts null; enableDeliveryReports is the constructor's switch.
     */
    public MyMaterialSwitch settingsEnableDeliveryReports;

    /**
     * Independent of changeColourTopBar; reading this before it is assigned gives null.
     */
    public MyMaterialSwitch settingsChangeColourTopBar;

    /**
     * Null until set, while materialDesign3 already refers to the constructor's switch.
     */
    public MyMaterialSwitch settingsMaterialDesign3;

    /**
     * Separate from copyNumberAndDelete and null until assigned.
     */
    public MyMaterialSwitch settingsCopyNumberAndDelete;

    /**
     * Starts null; showSimSelectionDialog holds the constructor's switch.
     */
    public MyMaterialSwitch settingsShowSimSelectionDialog;

    /**
     * Independent of swipeRipple, which the constructor fills.
     */
    public MyMaterialSwitch settingsSwipeRipple;

    /**
     * Null until assigned; showCharacterCounter is the constructor-filled switch.
     */
    public MyMaterialSwitch settingsShowCharacterCounter;

    /**
     * Separate from unreadAtTop and null by default.
     */
    public MyMaterialSwitch settingsUnreadAtTop;

    /**
     * The last switch of this set. It starts null, and appPasswordProtection holds the
     * constructor's switch.
     */
    public MyMaterialSwitch settingsAppPasswordProtection;

    /**
     * Declared TextView, while deleteCountTextView is MyTextView. The MyTextView can be stored
     * here, but moving this value back into a MyTextView variable needs a cast.
     */
    public TextView deleteCountText;

    /**
     * The text fields from here to settingsUnreadIndicatorPosition are plain TextView and start
     * null. Each final counterpart, such as actionOnMessageClick, is a MyTextView set by the
     * constructor.
     */
    public TextView settingsActionOnMessageClick;

    /**
     * Null until assigned; contactThumbnailsSize holds the constructor's view.
     */
    public TextView settingsContactThumbnailsSize;

    /**
     * Separate from fontSize; only fontSize has a value right after construction.
     */
    public TextView settingsFontSize;

    /**
     * Starts null; messageFontSize is the constructor-filled summary.
     */
    public TextView settingsMessageFontSize;

    /**
     * Independent of linesCount and null by default.
     */
    public TextView settingsLinesCount;

    /**
     * Null until set; lockScreenVisibility holds the constructor's view.
     */
    public TextView settingsLockScreenVisibility;

    /**
     * Separate from mmsFileSizeLimit, which the constructor fills.
     */
    public TextView settingsMmsFileSizeLimit;

    /**
     * Starts null; swipeLeftAction is the constructor's MyTextView.
     */
    public TextView settingsSwipeLeftAction;

    /**
     * Null until assigned; swipeRightAction holds the view the constructor received.
     */
    public TextView settingsSwipeRightAction;

    /**
     * Separate from threadTopStyle and null by default.
     */
    public TextView settingsThreadTopStyle;

    /**
     * The last text field of this set. It starts null, and unreadIndicatorPosition is its
     * constructor-filled counterpart.
     */
    public TextView settingsUnreadIndicatorPosition;

    /**
     * Null until assigned; color1Icon holds the ImageView the constructor received.
     */
    public ImageView settingsColor1Icon;

    /**
     * The last field. Like settingsColor1Icon, it has a final counterpart, color2Icon, that the
     * constructor fills.
     */
    public ImageView settingsColor2Icon;

    /**
     * Takes each final view as a positional argument and stores it in the field of the same name.
     * There are no null checks, so a null argument is kept as null. Same-typed parameters sit side
     * by side in many places, such as fontSize and linesCount (both MyTextView) or the three
     * adjacent CardViews. Swapping two of them still compiles and binds the wrong widget, so
     * arguments must follow this exact order.
     */
    public SettingsBinding(CoordinatorLayout rootLayout, MyTextView titleText,
            ConstraintLayout contentLayout, MyTextView subtitleText,
            MyTextView fontSize, MyTextView linesCount, RelativeLayout customizeColorsHolder,
            TextView appearanceLabel, MyMaterialSwitch useEnglish,
            RelativeLayout useEnglishHolder, TextView conversationListLabel, CardView appearanceCard,
            TextView swipeGesturesLabel, MyMaterialSwitch materialDesign3,
            RelativeLayout languageHolder, ImageView customizeColorsChevron, RelativeLayout materialDesign3Holder,
            CardView conversationListCard, CardView swipeGesturesCard, CardView conversationCard,
            MyMaterialSwitch colorSimIcons, RelativeLayout changeColourTopBarHolder,
            MyMaterialSwitch coloredContacts, RelativeLayout hideTopBarWhenScrollHolder,
            RelativeLayout contactColorListHolder, ImageView languageChevron, MyTextView unreadIndicatorPosition,
            RelativeLayout contactThumbnailsSizeHolder, MyTextView contactThumbnailsSize,
            CoordinatorLayout spareViews, MyMaterialSwitch changeColourTopBar,
            RelativeLayout fontSizeHolder, ImageView contactColorListIconView, RelativeLayout unreadAtTopHolder,
            ImageView color1Icon, RelativeLayout useDividersHolder, ImageView color2Icon,
            RelativeLayout useRelativeDateHolder, ImageView customizeNotificationsChevron,
            RelativeLayout linesCountHolder, ImageView manageBlockedNumbersChevron,
            RelativeLayout unreadIndicatorPositionHolder, RelativeLayout showContactThumbnailsHolder,
            MyTextView swipeRightAction, MyMaterialSwitch hideTopBarWhenScroll,
            RelativeLayout coloredContactsHolder, ImageView filterMessagesChevron,
            RelativeLayout useSwipeToActionHolder, ImageView archivedChevron,
            RelativeLayout swipeRightActionHolder, MyTextView swipeLeftAction,
            RelativeLayout swipeLeftActionHolder, MyTextView threadTopStyle,
            RelativeLayout swipeVibrationHolder, CardView simCardsCard,
            TextView conversationLabel, MyMaterialSwitch unreadAtTop,
            RelativeLayout swipeRippleHolder, LinearLayout listContainer,
            ImageView trashChevron, RelativeLayout skipArchiveConfirmationHolder,
            MyTextView messageFontSize, RelativeLayout skipDeleteConfirmationHolder,
            MyTextView actionOnMessageClick, RelativeLayout threadTopStyleHolder,
            CardView notificationsCard, TextView simCardsLabel, MyTextView lockScreenVisibility,
            RelativeLayout messageFontSizeHolder, ImageView importMessagesChevron,
            MyTextView mmsFileSizeLimit, RelativeLayout actionOnMessageClickHolder,
            ImageView exportMessagesChevron, MyTextView deleteCountTextView,
            RelativeLayout sendOnEnterHolder, ImageView moreAppsChevron,
            ImageView purchaseChevron, MyMaterialSwitch useDividers,
            RelativeLayout showCharacterCounterHolder, RelativeLayout useSimpleCharactersHolder,
            TextView notificationsLabel, CardView mmsCard, TextView mmsLabel,
            MyTextView spareValueEleventh, RelativeLayout useSpeechToTextHolder,
            NestedScrollView scrollView, CardView securityCard, TextView securityLabel,
            MyMaterialSwitch notifyTurnsOnScreen, RelativeLayout copyNumberAndDeleteHolder,
            CardView recycleBinCard, TextView recycleBinLabel, CardView backupsCard,
            TextView backupsLabel, ImageView spareIconFifteenth,
            RelativeLayout showSimSelectionDialogHolder, ImageView spareIconSixteenth,
            RelativeLayout colorSimIconsHolder, MyMaterialSwitch useRelativeDate,
            RelativeLayout color1Holder, MyMaterialSwitch useSwipeToAction,
            RelativeLayout color2Holder, MyMaterialSwitch swipeVibration,
            RelativeLayout customizeNotificationsHolder, MyMaterialSwitch swipeRipple,
            RelativeLayout lockScreenVisibilityHolder, MyMaterialSwitch skipArchiveConfirmation,
            RelativeLayout notifyTurnsOnScreenHolder, MyMaterialSwitch showContactThumbnails,
            RelativeLayout soundOnOutgoingMessagesHolder, MyMaterialSwitch sendOnEnter,
            RelativeLayout enableDeliveryReportsHolder, MyMaterialSwitch showCharacterCounter,
            RelativeLayout sendLongMessageMmsHolder, RelativeLayout simColorsHolder,
            ImageView spareIconSeventeenth, ImageView spareIconEighteenth,
            MyTextView spareValueTwelfth, MyMaterialSwitch copyNumberAndDelete,
            RelativeLayout sendGroupMessageMmsHolder, MyMaterialSwitch skipDeleteConfirmation,
            RelativeLayout mmsFileSizeLimitHolder, MyMaterialSwitch showSimSelectionDialog,
            RelativeLayout appPasswordProtectionHolder, CardView aboutCard,
            TextView aboutLabel, MyTextView spareValueThirteenth,
            RelativeLayout manageBlockedNumbersHolder, MyTextView spareValueFourteenth,
            MyTextView spareValueFifteenth, RelativeLayout filterMessagesHolder,
            MyTextView spareValueSixteenth, MyMaterialSwitch soundOnOutgoingMessages,
            RelativeLayout archivedHolder, MyMaterialSwitch enableDeliveryReports,
            RelativeLayout useRecycleBinHolder, MyTextView spareValueSeventeenth,
            RelativeLayout trashHolder, MaterialToolbar toolbar,
            MyMaterialSwitch sendLongMessageMms, RelativeLayout emptyRecycleBinHolder,
            MyTextView spareValueEighteenth, RelativeLayout importMessagesHolder,
            MyMaterialSwitch sendGroupMessageMms, RelativeLayout exportMessagesHolder,
            MyMaterialSwitch useRecycleBin, RelativeLayout moreAppsHolder,
            MyMaterialSwitch useSimpleCharacters, RelativeLayout purchaseHolder,
            MyMaterialSwitch useSpeechToText, RelativeLayout spareRowFiftySixth,
            MyMaterialSwitch appPasswordProtection, RelativeLayout spareRowFiftySeventh)
    {
        // Each final field must be assigned exactly once in the constructor for the class to
        // compile, which is why all of them appear below in parameter order.
        this.rootLayout = rootLayout;

        this.titleText = titleText;

        this.contentLayout = contentLayout;

        this.subtitleText = subtitleText;

        this.fontSize = fontSize;

        this.linesCount = linesCount;

        this.customizeColorsHolder = customizeColorsHolder;

        this.appearanceLabel = appearanceLabel;

        this.useEnglish = useEnglish;

        this.useEnglishHolder = useEnglishHolder;

        this.conversationListLabel = conversationListLabel;

        this.appearanceCard = appearanceCard;

        this.swipeGesturesLabel = swipeGesturesLabel;

        this.materialDesign3 = materialDesign3;

        this.languageHolder = languageHolder;

        this.customizeColorsChevron = customizeColorsChevron;

        this.materialDesign3Holder = materialDesign3Holder;

        this.conversationListCard = conversationListCard;

        this.swipeGesturesCard = swipeGesturesCard;

        this.conversationCard = conversationCard;

        this.colorSimIcons = colorSimIcons;

        this.changeColourTopBarHolder = changeColourTopBarHolder;

        this.coloredContacts = coloredContacts;

        this.hideTopBarWhenScrollHolder = hideTopBarWhenScrollHolder;

        this.contactColorListHolder = contactColorListHolder;

        this.languageChevron = languageChevron;

        this.unreadIndicatorPosition = unreadIndicatorPosition;

        this.contactThumbnailsSizeHolder = contactThumbnailsSizeHolder;

        this.contactThumbnailsSize = contactThumbnailsSize;

        this.spareViews = spareViews;

        this.changeColourTopBar = changeColourTopBar;

        this.fontSizeHolder = fontSizeHolder;

        this.contactColorListIconView = contactColorListIconView;

        this.unreadAtTopHolder = unreadAtTopHolder;

        this.color1Icon = color1Icon;

        this.useDividersHolder = useDividersHolder;

        this.color2Icon = color2Icon;

        this.useRelativeDateHolder = useRelativeDateHolder;

        this.customizeNotificationsChevron = customizeNotificationsChevron;

        this.linesCountHolder = linesCountHolder;

        this.manageBlockedNumbersChevron = manageBlockedNumbersChevron;

        this.unreadIndicatorPositionHolder = unreadIndicatorPositionHolder;

        this.showContactThumbnailsHolder = showContactThumbnailsHolder;

        this.swipeRightAction = swipeRightAction;

        this.hideTopBarWhenScroll = hideTopBarWhenScroll;

        this.coloredContactsHolder = coloredContactsHolder;

        this.filterMessagesChevron = filterMessagesChevron;

        this.useSwipeToActionHolder = useSwipeToActionHolder;

        this.archivedChevron = archivedChevron;

        this.swipeRightActionHolder = swipeRightActionHolder;

        this.swipeLeftAction = swipeLeftAction;

        this.swipeLeftActionHolder = swipeLeftActionHolder;

        this.threadTopStyle = threadTopStyle;

        this.swipeVibrationHolder = swipeVibrationHolder;

        this.simCardsCard = simCardsCard;

        this.conversationLabel = conversationLabel;

        this.unreadAtTop = unreadAtTop;

        this.swipeRippleHolder = swipeRippleHolder;

        this.listContainer = listContainer;

        this.trashChevron = trashChevron;

        this.skipArchiveConfirmationHolder = skipArchiveConfirmationHolder;

        this.messageFontSize = messageFontSize;

        this.skipDeleteConfirmationHolder = skipDeleteConfirmationHolder;

        this.actionOnMessageClick = actionOnMessageClick;

        this.threadTopStyleHolder = threadTopStyleHolder;

        this.notificationsCard = notificationsCard;

        this.simCardsLabel = simCardsLabel;

        this.lockScreenVisibility = lockScreenVisibility;

        this.messageFontSizeHolder = messageFontSizeHolder;

        this.importMessagesChevron = importMessagesChevron;

        this.mmsFileSizeLimit = mmsFileSizeLimit;

        this.actionOnMessageClickHolder = actionOnMessageClickHolder;

        this.exportMessagesChevron = exportMessagesChevron;

        // Fills only deleteCountTextView; deleteCountText keeps its default null.
        this.deleteCountTextView = deleteCountTextView;

        this.sendOnEnterHolder = sendOnEnterHolder;

        this.moreAppsChevron = moreAppsChevron;

        this.purchaseChevron = purchaseChevron;

        this.useDividers = useDividers;

        this.showCharacterCounterHolder = showCharacterCounterHolder;

        this.useSimpleCharactersHolder = useSimpleCharactersHolder;

        this.notificationsLabel = notificationsLabel;

        this.mmsCard = mmsCard;

        this.mmsLabel = mmsLabel;

        this.spareValueEleventh = spareValueEleventh;

        this.useSpeechToTextHolder = useSpeechToTextHolder;

        this.scrollView = scrollView;

        this.securityCard = securityCard;

        this.securityLabel = securityLabel;

        this.notifyTurnsOnScreen = notifyTurnsOnScreen;

        this.copyNumberAndDeleteHolder = copyNumberAndDeleteHolder;

        this.recycleBinCard = recycleBinCard;

        this.recycleBinLabel = recycleBinLabel;

        this.backupsCard = backupsCard;

        this.backupsLabel = backupsLabel;

        this.spareIconFifteenth = spareIconFifteenth;

        this.showSimSelectionDialogHolder = showSimSelectionDialogHolder;

        this.spareIconSixteenth = spareIconSixteenth;

        this.colorSimIconsHolder = colorSimIconsHolder;

        this.useRelativeDate = useRelativeDate;

        this.color1Holder = color1Holder;

        this.useSwipeToAction = useSwipeToAction;

        this.color2Holder = color2Holder;

        this.swipeVibration = swipeVibration;

        this.customizeNotificationsHolder = customizeNotificationsHolder;

        this.swipeRipple = swipeRipple;

        this.lockScreenVisibilityHolder = lockScreenVisibilityHolder;

        this.skipArchiveConfirmation = skipArchiveConfirmation;

        this.notifyTurnsOnScreenHolder = notifyTurnsOnScreenHolder;

        this.showContactThumbnails = showContactThumbnails;

        this.soundOnOutgoingMessagesHolder = soundOnOutgoingMessagesHolder;

        this.sendOnEnter = sendOnEnter;

        this.enableDeliveryReportsHolder = enableDeliveryReportsHolder;

        this.showCharacterCounter = showCharacterCounter;

        this.sendLongMessageMmsHolder = sendLongMessageMmsHolder;

        this.simColorsHolder = simColorsHolder;

        this.spareIconSeventeenth = spareIconSeventeenth;

        this.spareIconEighteenth = spareIconEighteenth;

        this.spareValueTwelfth = spareValueTwelfth;

        this.copyNumberAndDelete = copyNumberAndDelete;

        this.sendGroupMessageMmsHolder = sendGroupMessageMmsHolder;

        this.skipDeleteConfirmation = skipDeleteConfirmation;

        this.mmsFileSizeLimitHolder = mmsFileSizeLimitHolder;

        this.showSimSelectionDialog = showSimSelectionDialog;

        this.appPasswordProtectionHolder = appPasswordProtectionHolder;

        this.aboutCard = aboutCard;

        this.aboutLabel = aboutLabel;

        this.spareValueThirteenth = spareValueThirteenth;

        this.manageBlockedNumbersHolder = manageBlockedNumbersHolder;

        this.spareValueFourteenth = spareValueFourteenth;

        this.spareValueFifteenth = spareValueFifteenth;

        this.filterMessagesHolder = filterMessagesHolder;

        this.spareValueSixteenth = spareValueSixteenth;

        this.soundOnOutgoingMessages = soundOnOutgoingMessages;

        this.archivedHolder = archivedHolder;

        this.enableDeliveryReports = enableDeliveryReports;

        this.useRecycleBinHolder = useRecycleBinHolder;

        this.spareValueSeventeenth = spareValueSeventeenth;

        this.trashHolder = trashHolder;

        this.toolbar = toolbar;

        this.sendLongMessageMms = sendLongMessageMms;

        this.emptyRecycleBinHolder = emptyRecycleBinHolder;

        this.spareValueEighteenth = spareValueEighteenth;

        this.importMessagesHolder = importMessagesHolder;

        this.sendGroupMessageMms = sendGroupMessageMms;

        this.exportMessagesHolder = exportMessagesHolder;

        this.useRecycleBin = useRecycleBin;

        this.moreAppsHolder = moreAppsHolder;

        this.useSimpleCharacters = useSimpleCharacters;

        this.purchaseHolder = purchaseHolder;

        this.useSpeechToText = useSpeechToText;

        this.spareRowFiftySixth = spareRowFiftySixth;

        this.appPasswordProtection = appPasswordProtection;

        // After this last assignment, the non-final fields declared later are still null, because
        // nothing in the constructor sets them.
        this.spareRowFiftySeventh = spareRowFiftySeventh;
    }

    @Override
    public final View getRoot()
    {
        // Returns the rootLayout argument given to the constructor, which is null if null was
        // passed.
        return rootLayout;
    }
}
