package contacts

import app.actions.DispatchTask
import com.soltetra.commons.models.SimpleContact
import com.soltetra.sms.mms.rcs.activities.NewMessageActivity

/** Kind 0: keeps the loaded contacts on the new conversation screen and shows them there (DispatchTask 19). */
class ContactsLambda(val activity: NewMessageActivity, val kind: Int) : (ArrayList<SimpleContact>) -> Unit {
    override fun invoke(contacts: ArrayList<SimpleContact>) {
        activity.contacts = contacts
        // The list is set first, so the posted task sees the new contacts when it runs on the UI
        // thread.
        activity.runOnUiThread(DispatchTask(19, activity))
    }
}
