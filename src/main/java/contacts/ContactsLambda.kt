package contacts

import com.soltetra.commons.models.SimpleContact
import com.soltetra.sms.mms.rcs.activities.NewMessageActivity

/** Kind 0: keeps the loaded contacts on the new conversation screen. */
class ContactsLambda(val activity: NewMessageActivity, val kind: Int) : (ArrayList<SimpleContact>) -> Unit {
    override fun invoke(contacts: ArrayList<SimpleContact>) {
        activity.contacts = contacts
    }
}
