package app.settings;

import android.view.View;
import android.widget.AdapterView;

import com.soltetra.commons.models.SimpleContact;
import com.soltetra.sms.mms.rcs.activities.ThreadActivity;

/** A tap on a suggested contact of the recipient field adds it as a chip of the new thread. */
public final class ContactItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Holds a strong reference to the activity for as long as the listener lives.
     */
    public final ThreadActivity activity;

    public ContactItemClickListener(ThreadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast expects the adapter to hold only SimpleContact items; any other type throws
        // ClassCastException.
        SimpleContact contact = (SimpleContact) parent.getItemAtPosition(position);
        // The typed search text is cleared before the contact is added.
        activity.getBinding().addContactOrNumber.setText("");
        activity.addParticipant(contact);
    }
}
