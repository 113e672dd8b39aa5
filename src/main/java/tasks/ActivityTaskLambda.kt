package tasks

import app.actions.ContactsHelper
import app.animation.loadContacts
import com.soltetra.commons.models.SimpleContact
import com.soltetra.sms.mms.rcs.activities.NewMessageActivity

/** Kind 13: loads the contacts for the new conversation screen and hands them to the callback. */
class ActivityTaskLambda(val activity: NewMessageActivity, val kind: Int) : (Function1<ArrayList<SimpleContact>, Unit>) -> Unit {
    override fun invoke(callback: Function1<ArrayList<SimpleContact>, Unit>) {
        // Always asks ContactsHelper with kind 13, whatever this lambda's kind holds.
        ContactsHelper(activity, 13).loadContacts(false, callback)
    }
}
