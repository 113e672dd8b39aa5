package com.soltetra.sms.mms.rcs.activities

import androidx.appcompat.app.AppCompatActivity
import com.soltetra.commons.models.SimpleContact

/** The new conversation screen: the phone's contacts to pick from. */
class NewMessageActivity : AppCompatActivity() {
    var contacts = ArrayList<SimpleContact>()

    companion object {
        /** Hands the loaded contacts to the screen, sorted by name. */
        @JvmStatic
        fun showContacts(activity: NewMessageActivity, contacts: ArrayList<SimpleContact>) {
            activity.contacts = ArrayList(contacts.sorted())
        }
    }
}
