package app.binding;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.bindings.ToolbarBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.soltetra.commons.views.MyAutoCompleteTextView;
import com.soltetra.commons.views.MyEditText;
import com.soltetra.commons.views.MyRecyclerView;
import com.soltetra.commons.views.MyTextView;
import com.soltetra.sms.mms.rcs.R;

/**
 * The thread screen (layout activity_thread): the toolbar's name and number, the recipient field
 * of a new thread with its chips, the messages, and the message holder. The message holder is a
 * FormBinding of variant 1: selectSimNumber is the SIM number, selectSimIcon the SIM icon, selectSim
 * the SIM button, sendMessage and sendLabel the send button, typeMessage the message field, speechToText the
 * speech-to-text button and characterCounter the character counter; its other views are not on this screen.
 */
public final class ThreadBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final MaterialToolbar threadToolbar;
    public final ToolbarBinding toolbarBinding;
    public final LinearLayout threadAddContacts;
    public final MyAutoCompleteTextView addContactOrNumber;
    public final LinearLayout selectedContacts;
    public final MyRecyclerView threadMessagesList;
    public final FormBinding messageHolder;

    /**
     * Looks views up on the activity, so its content must be set first; an id missing from the
     * layout yields null, not an error.
     */
    private ThreadBinding(Activity activity) {
        root = activity.findViewById(R.id.thread_coordinator);
        threadToolbar = activity.findViewById(R.id.thread_toolbar);
        // Wraps the toolbar title with the sender name and number shown under it.
        toolbarBinding = new ToolbarBinding(activity.findViewById(R.id.thread_toolbar_title),
                activity.findViewById(R.id.sender_name), activity.findViewById(R.id.sender_number));
        threadAddContacts = activity.findViewById(R.id.thread_add_contacts);
        addContactOrNumber = activity.findViewById(R.id.add_contact_or_number);
        selectedContacts = activity.findViewById(R.id.selected_contacts);
        threadMessagesList = activity.findViewById(R.id.thread_messages_list);
        // Arguments follow FormBinding's constructor order; the nulls are slots for views this
        // screen does not have. A cast throws ClassCastException if a view's type in the layout
        // changes.
        messageHolder = new FormBinding((ConstraintLayout) activity.findViewById(R.id.thread_message_holder), null, null, null,
                (ImageView) activity.findViewById(R.id.thread_speech_to_text), (MyTextView) activity.findViewById(R.id.thread_character_counter),
                null, null, null, (ImageView) activity.findViewById(R.id.thread_send_message), null, null,
                (MyTextView) activity.findViewById(R.id.thread_send_label),
                (ImageView) activity.findViewById(R.id.thread_select_sim_icon), (LinearLayout) activity.findViewById(R.id.thread_select_sim),
                (TextView) activity.findViewById(R.id.thread_select_sim_number), null, null,
                (MyEditText) activity.findViewById(R.id.thread_type_message), null);
    }

    /** Binds the views of activity_thread, which the activity has set as its content. */
    public static ThreadBinding bind(Activity activity) {
        // Each call looks every view up again; bind once after setting the content.
        return new ThreadBinding(activity);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
