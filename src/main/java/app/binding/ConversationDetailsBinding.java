/*
 * Wraps the views of one conversation-details screen so callers get typed references instead of
 * repeated findViewById calls. The static bind method walks the inflated tree once, in a fixed
 * order, and looks up each required id below the root. It also turns an included header section
 * into its own nested binding. Every lookup must succeed: the first missing id stops the walk, and
 * bind throws a NullPointerException naming that id. On success, all references go into one
 * instance whose getRoot returns the outer CoordinatorLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.soltetra.commons.views.MyMaterialSwitch;
import com.soltetra.commons.views.MyRecyclerView;
import com.soltetra.commons.views.MySquareImageView;
import com.soltetra.commons.views.MyTextView;
import com.soltetra.sms.mms.rcs.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.bindings.RadioGroupDialogBinding;

/**
 * Every field is final and set once by the constructor, so a replaced view tree needs a new
 * binding from bind rather than changes to this one.
 */
public final class ConversationDetailsBinding implements ViewBinding {
    public final AppCompatButton blockButton;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final MyTextView birthdays;

    public final LinearLayout birthdaysContainer;

    public final RelativeLayout birthdaysPress;

    public final MyTextView birthdaysTitle;

    public final AppBarLayout appBar;

    /**
     * When bind creates the binding, this is the same object as root, because bind passes the cast
     * root view for both parameters; a direct constructor caller may pass two different views.
     */
    public final CoordinatorLayout coordinatorLayout;

    public final LinearLayout detailsHolder;

    public final MaterialToolbar toolbar;

    public final ImageView favoriteIcon;

    public final MyTextView name;

    public final TextView nameHeading;

    public final MyTextView number;

    public final RelativeLayout numberContainer;

    public final MyTextView numberType;

    public final LinearLayout numberTypeContainer;

    public final MyMaterialSwitch customNotificationsSwitch;

    public final MySquareImageView customNotificationsChevron;

    public final RelativeLayout customNotificationsButtonHolder;

    public final RelativeLayout customNotificationsHolder;

    public final RelativeLayout customNotificationsWrapper;

    public final AppCompatButton fourButton;

    public final TextView membersHeading;

    public final LinearLayout membersWrapper;

    public final AppCompatButton oneButton;

    public final MyRecyclerView participantsRecyclerView;

    public final AppCompatButton threeButton;

    /**
     * Nested binding for the included header, built in bind from the header's own root and two
     * views found inside that header rather than under the screen root.
     */
    public final RadioGroupDialogBinding topDetails;

    /**
     * Returned by getRoot; when built by bind, it is the very view that was passed to bind, cast
     * to CoordinatorLayout.
     */
    public final CoordinatorLayout root;

    /**
     * Stores each argument in its like-named field with no null or type checks, so only bind
     * guarantees that every reference is present. Several parameters share a type (four
     * AppCompatButtons, four RelativeLayouts, two CoordinatorLayouts), so swapped arguments still
     * compile but bind the wrong views.
     */
    public ConversationDetailsBinding(CoordinatorLayout root, AppCompatButton blockButton,
                                      CollapsingToolbarLayout collapsingToolbar, MyTextView birthdays,
                                      LinearLayout birthdaysContainer, RelativeLayout birthdaysPress,
                                      MyTextView birthdaysTitle, AppBarLayout appBar,
                                      CoordinatorLayout coordinatorLayout, LinearLayout detailsHolder,
                                      MaterialToolbar toolbar, ImageView favoriteIcon, MyTextView name,
                                      TextView nameHeading, MyTextView number, RelativeLayout numberContainer,
                                      MyTextView numberType, LinearLayout numberTypeContainer,
                                      MyMaterialSwitch customNotificationsSwitch,
                                      MySquareImageView customNotificationsChevron,
                                      RelativeLayout customNotificationsButtonHolder,
                                      RelativeLayout customNotificationsHolder,
                                      RelativeLayout customNotificationsWrapper,
                                      AppCompatButton fourButton, TextView membersHeading,
                                      LinearLayout membersWrapper, AppCompatButton oneButton,
                                      MyRecyclerView participantsRecyclerView,
                                      AppCompatButton threeButton, RadioGroupDialogBinding topDetails) {
        this.root = root;
        this.blockButton = blockButton;
        this.collapsingToolbar = collapsingToolbar;
        this.birthdays = birthdays;
        this.birthdaysContainer = birthdaysContainer;
        this.birthdaysPress = birthdaysPress;
        this.birthdaysTitle = birthdaysTitle;
        this.appBar = appBar;
        this.coordinatorLayout = coordinatorLayout;
        this.detailsHolder = detailsHolder;
        this.toolbar = toolbar;
        this.favoriteIcon = favoriteIcon;
        this.name = name;
        this.nameHeading = nameHeading;
        this.number = number;
        this.numberContainer = numberContainer;
        this.numberType = numberType;
        this.numberTypeContainer = numberTypeContainer;
        this.customNotificationsSwitch = customNotificationsSwitch;
        this.customNotificationsChevron = customNotificationsChevron;
        this.customNotificationsButtonHolder = customNotificationsButtonHolder;
        this.customNotificationsHolder = customNotificationsHolder;
        this.customNotificationsWrapper = customNotificationsWrapper;
        this.fourButton = fourButton;
        this.membersHeading = membersHeading;
        this.membersWrapper = membersWrapper;
        this.oneButton = oneButton;
        this.participantsRecyclerView = participantsRecyclerView;
        this.threeButton = threeButton;
        this.topDetails = topDetails;
    }

    /**
     * Looks up every required view below rootView with ViewBindings.findChildViewById and checks
     * each for null before moving to the next; it builds the binding only once all of them are
     * found. The nested ifs form one chain: any null drops control out of the labelled block, and
     * the code after the block reports the id being looked up. A view of the wrong class instead
     * makes its cast throw ClassCastException.
     */
    public static ConversationDetailsBinding bind(View rootView) {
        // Holds the id of the lookup in progress. Each step assigns it before searching, so when
        // the chain breaks, the error names the view that was actually missing rather than an
        // earlier one.
        int id;
        // Labelled block that serves as the single exit for screen-level failures: leaving it by
        // falling out of a failed if, or by the explicit break further down, always lands on the
        // throw that reports id.
        missingId: {
            id = R.id.blockButton;
            // Worked failure case: if blockButton is absent, findChildViewById returns null and
            // the if is skipped. id still equals R.id.blockButton, so bind throws with that id's
            // resource name.
            AppCompatButton blockButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (blockButton != null) {
                // Every later step repeats this pattern: set id, search, then check for null.
                // findChildViewById searches the children of rootView and their descendants, not
                // rootView itself, and takes the first match it meets.
                id = R.id.collapsingToolbar;
                CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
                if (collapsingToolbar != null) {
                    id = R.id.contact_actions_holder;
                    // Required for bind to continue, although the binding keeps no field for it;
                    // dropping this view from the layout makes bind throw unless this step is
                    // removed as well.
                    ConstraintLayout contactActionsHolder = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (contactActionsHolder != null) {
                        id = R.id.conversation_birthdays;
                        MyTextView birthdays = (MyTextView) ViewBindings.findChildViewById(rootView, id);
                        if (birthdays != null) {
                            id = R.id.conversation_birthdays_container;
                            LinearLayout birthdaysContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (birthdaysContainer != null) {
                                id = R.id.conversation_birthdays_press;
                                RelativeLayout birthdaysPress = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                if (birthdaysPress != null) {
                                    id = R.id.conversation_birthdays_title;
                                    MyTextView birthdaysTitle = (MyTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (birthdaysTitle != null) {
                                        id = R.id.conversationDetailsAppbar;
                                        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (appBar != null) {
                                            // Not a lookup: the root itself is cast, so bind only
                                            // accepts a tree whose top view is a CoordinatorLayout
                                            // and throws ClassCastException otherwise. The same
                                            // object later fills both root and coordinatorLayout.
                                            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
                                            id = R.id.conversation_details_holder;
                                            LinearLayout detailsHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (detailsHolder != null) {
                                                id = R.id.conversation_details_scrollview;
                                                // Checked for presence like contact_actions_holder;
                                                // no field of the binding holds the scroll view, yet
                                                // its absence still ends bind with this id named.
                                                NestedScrollView conversationDetailsScrollview = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                                                if (conversationDetailsScrollview != null) {
                                                    id = R.id.conversationDetailsToolbar;
                                                    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
                                                    if (toolbar != null) {
                                                        id = R.id.conversation_favorite_icon;
                                                        ImageView favoriteIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                        if (favoriteIcon != null) {
                                                            id = R.id.conversation_name;
                                                            MyTextView name = (MyTextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (name != null) {
                                                                id = R.id.conversation_name_heading;
                                                                TextView nameHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (nameHeading != null) {
                                                                    id = R.id.conversationNumber;
                                                                    MyTextView number = (MyTextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (number != null) {
                                                                        id = R.id.conversationNumberContainer;
                                                                        RelativeLayout numberContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        if (numberContainer != null) {
                                                                            id = R.id.conversationNumberType;
                                                                            MyTextView numberType = (MyTextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (numberType != null) {
                                                                                id = R.id.conversation_number_type_container;
                                                                                LinearLayout numberTypeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                if (numberTypeContainer != null) {
                                                                                    id = R.id.custom_notifications;
                                                                                    MyMaterialSwitch customNotificationsSwitch = (MyMaterialSwitch) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (customNotificationsSwitch != null) {
                                                                                        id = R.id.custom_notifications_button;
                                                                                        // Another view that must exist for bind to succeed
                                                                                        // even though the binding keeps no field for it.
                                                                                        MyTextView customNotificationsButton = (MyTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (customNotificationsButton != null) {
                                                                                            id = R.id.custom_notifications_button_chevron;
                                                                                            MySquareImageView customNotificationsChevron = (MySquareImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (customNotificationsChevron != null) {
                                                                                                id = R.id.custom_notifications_button_holder;
                                                                                                RelativeLayout customNotificationsButtonHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (customNotificationsButtonHolder != null) {
                                                                                                    id = R.id.custom_notifications_divider;
                                                                                                    // Fetched as a plain View and null-checked before
                                                                                                    // the cast on the next line. A missing divider
                                                                                                    // therefore reports its id, while a divider that
                                                                                                    // exists but is not an ImageView fails with
                                                                                                    // ClassCastException.
                                                                                                    View customNotificationsDividerView = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (customNotificationsDividerView != null) {
                                                                                                        ImageView customNotificationsDividerImage = (ImageView) customNotificationsDividerView;
                                                                                                        id = R.id.custom_notifications_holder;
                                                                                                        RelativeLayout customNotificationsHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (customNotificationsHolder != null) {
                                                                                                            id = R.id.custom_notifications_text;
                                                                                                            // customNotificationsText must also be present for
                                                                                                            // bind to reach the wrapper lookup that follows,
                                                                                                            // though no field stores it.
                                                                                                            MyTextView customNotificationsText = (MyTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (customNotificationsText != null) {
                                                                                                                id = R.id.custom_notifications_wrapper;
                                                                                                                RelativeLayout customNotificationsWrapper = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (customNotificationsWrapper != null) {
                                                                                                                    id = R.id.fourButton;
                                                                                                                    AppCompatButton fourButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (fourButton != null) {
                                                                                                                        id = R.id.members_heading;
                                                                                                                        TextView membersHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (membersHeading != null) {
                                                                                                                            id = R.id.members_wrapper;
                                                                                                                            LinearLayout membersWrapper = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (membersWrapper != null) {
                                                                                                                                id = R.id.notifications_heading;
                                                                                                                                // notifications_heading is checked the same way; if
                                                                                                                                // it is absent, bind ends with that id named.
                                                                                                                                MyTextView notificationsHeading = (MyTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (notificationsHeading != null) {
                                                                                                                                    id = R.id.oneButton;
                                                                                                                                    AppCompatButton oneButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (oneButton != null) {
                                                                                                                                        id = R.id.participantsRecyclerview;
                                                                                                                                        MyRecyclerView participantsRecyclerView = (MyRecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (participantsRecyclerView != null) {
                                                                                                                                            id = R.id.threeButton;
                                                                                                                                            AppCompatButton threeButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (threeButton != null) {
                                                                                                                                                id = R.id.top_conversation_details;
                                                                                                                                                // The included header is fetched as a plain View so
                                                                                                                                                // its inner views can be searched within it. If the
                                                                                                                                                // header itself is missing, the outer chain ends and
                                                                                                                                                // id names top_conversation_details.
                                                                                                                                                View topConversationDetailsView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (topConversationDetailsView != null) {
                                                                                                                                                    // Views of the included header are looked up inside it
                                                                                                                                                    int innerId = R.id.conversationDetailsImage;
                                                                                                                                                    // innerId, not id, tracks these lookups, so a
                                                                                                                                                    // failure inside the header goes to the separate
                                                                                                                                                    // throw below and names the inner view, while id is
                                                                                                                                                    // left at top_conversation_details.
                                                                                                                                                    ImageView detailsImage = (ImageView) ViewBindings.findChildViewById(topConversationDetailsView, innerId);
                                                                                                                                                    if (detailsImage != null) {
                                                                                                                                                        // Reusing innerId means that, from here on, a
                                                                                                                                                        // failure names conversation_details_name; the image
                                                                                                                                                        // is always checked before the name.
                                                                                                                                                        innerId = R.id.conversation_details_name;
                                                                                                                                                        MyTextView detailsName = (MyTextView) ViewBindings.findChildViewById(topConversationDetailsView, innerId);
                                                                                                                                                        if (detailsName != null) {
                                                                                                                                                            // The header root must be a ConstraintLayout, or
                                                                                                                                                            // this cast throws ClassCastException. The image and
                                                                                                                                                            // name found above are passed, together with the
                                                                                                                                                            // literal 5, to form the nested binding stored as
                                                                                                                                                            // topDetails.
                                                                                                                                                            RadioGroupDialogBinding topConversationDetailsBinding = new RadioGroupDialogBinding((ConstraintLayout) topConversationDetailsView, detailsImage, detailsName, 5);
                                                                                                                                                            id = R.id.x33;
                                                                                                                                                            // Looked up only after the nested binding is built,
                                                                                                                                                            // so a missing x33 or x66 is reported only once the
                                                                                                                                                            // header has passed its checks; neither is stored.
                                                                                                                                                            Guideline x33 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (x33 != null) {
                                                                                                                                                                // id moves on only after x33 is found, so an error
                                                                                                                                                                // naming x66 means x33 was present.
                                                                                                                                                                id = R.id.x66;
                                                                                                                                                                Guideline x66 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (x66 != null) {
                                                                                                                                                                    // Success path, reached only when every lookup above
                                                                                                                                                                    // returned non-null. The cast root is passed twice,
                                                                                                                                                                    // as root and as coordinatorLayout, and arguments
                                                                                                                                                                    // must follow the constructor's positions exactly,
                                                                                                                                                                    // since many share a type.
                                                                                                                                                                    return new ConversationDetailsBinding(coordinatorLayout, blockButton, collapsingToolbar, birthdays, birthdaysContainer, birthdaysPress, birthdaysTitle, appBar, coordinatorLayout, detailsHolder, toolbar, favoriteIcon, name, nameHeading, number, numberContainer, numberType, numberTypeContainer, customNotificationsSwitch, customNotificationsChevron, customNotificationsButtonHolder, customNotificationsHolder, customNotificationsWrapper, fourButton, membersHeading, membersWrapper, oneButton, participantsRecyclerView, threeButton, topConversationDetailsBinding);
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                            // Reached when x33 or x66 is missing. Breaking out
                                                                                                                                                            // of missingId skips the inner-id throw below and
                                                                                                                                                            // lands on the outer one, where id already holds
                                                                                                                                                            // R.id.x33 or R.id.x66.
                                                                                                                                                            break missingId;
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                    // Reached only when detailsImage or detailsName is
                                                                                                                                                    // null; innerId then holds conversationDetailsImage
                                                                                                                                                    // or conversation_details_name, and its name is
                                                                                                                                                    // resolved through the header view's resources.
                                                                                                                                                    String missingInnerId = topConversationDetailsView.getResources().getResourceName(innerId);
                                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(missingInnerId));
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any screen-level lookup returned null. getResourceName turns id into a full
        // name of the form package:id/entry, for example ending in id/collapsingToolbar when that
        // view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // bind never returns null: a layout lacking a required view always surfaces to the caller
        // as this NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns root, the outer CoordinatorLayout; when the binding comes from bind, this is the
     * same view bind received.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
