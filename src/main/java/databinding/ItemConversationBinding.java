/*
 * Holds typed references to the views of one conversation row, so the views are looked up once
 * through bind and not on every use. The root view is cast to SwipeActionView and returned by
 * getRoot. Every other field is found by id beneath that root. findViewById returns null for an id
 * the inflated layout lacks, and the matching field then stays null.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.soltetra.sms.mms.rcs.R;

import androidx.viewbinding.ViewBinding;

import me.thanel.swipeactionview.SwipeActionView;

/** Views of a conversation row (layout item_conversation); the root is the swipe row. */
public final class ItemConversationBinding implements ViewBinding {
    public final SwipeActionView swipeRow;
    public final View conversationFrameSelect;
    public final View background;
    public final View divider;
    public final TextView draftIndicator;
    public final TextView unreadIndicatorEnd;
    public final TextView titleLabel;
    public final TextView snippetLabel;
    public final TextView dateLabel;
    public final ImageView chevronSelect;
    public final ImageView unreadIndicator;
    public final ImageView pinIndicator;
    public final ImageView conversationChevron;
    public final ImageView conversationImage;
    public final ImageView swipeLeftIcon;
    public final RelativeLayout swipeLeftIconHolder;
    public final ImageView swipeRightIcon;
    public final RelativeLayout swipeRightIconHolder;

    /**
     * The constructor is private, so instances come only from bind. The cast throws
     * ClassCastException when the root is not a SwipeActionView, so bind must receive the row's
     * top-level view.
     */
    private ItemConversationBinding(View root) {
        swipeRow = (SwipeActionView) root;
        conversationFrameSelect = root.findViewById(R.id.conversation_frame_select);
        background = root.findViewById(R.id.conversation_background);
        divider = root.findViewById(R.id.conversation_divider);
        draftIndicator = root.findViewById(R.id.draft_indicator);
        unreadIndicatorEnd = root.findViewById(R.id.unread_indicator_end);
        // Field names differ from the ids here: the title is the conversation_address view, the
        // snippet is conversation_body_short and the date is conversation_date.
        titleLabel = root.findViewById(R.id.conversation_address);
        snippetLabel = root.findViewById(R.id.conversation_body_short);
        dateLabel = root.findViewById(R.id.conversation_date);
        chevronSelect = root.findViewById(R.id.chevron_select);
        unreadIndicator = root.findViewById(R.id.unread_indicator);
        pinIndicator = root.findViewById(R.id.pin_indicator);
        conversationChevron = root.findViewById(R.id.conversation_chevron);
        conversationImage = root.findViewById(R.id.conversation_image);
        swipeLeftIcon = root.findViewById(R.id.swipe_left_icon);
        swipeLeftIconHolder = root.findViewById(R.id.swipe_left_icon_holder);
        swipeRightIcon = root.findViewById(R.id.swipe_right_icon);
        swipeRightIconHolder = root.findViewById(R.id.swipe_right_icon_holder);
    }

    /**
     * bind does not inflate anything; the caller inflates item_conversation and passes its root
     * view.
     */
    public static ItemConversationBinding bind(View root) {
        return new ItemConversationBinding(root);
    }

    @Override
    public SwipeActionView getRoot() {
        return swipeRow;
    }
}
