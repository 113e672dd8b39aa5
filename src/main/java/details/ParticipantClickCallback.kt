package details

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import com.soltetra.commons.models.SimpleContact

/** A tap on a conversation member. Kind 1: shows the member in the contacts app, or offers to add it. */
class ParticipantClickCallback(val activity: Activity, val kind: Int) : (Any) -> Unit {
    override fun invoke(item: Any) {
        // Throws ClassCastException for anything but a SimpleContact.
        val contact = item as SimpleContact
        when (kind) {
            1 -> {
                // A contact without numbers is ignored, and only its first number is looked up.
                val number = contact.phoneNumbers.firstOrNull()?.normalizedNumber ?: return
                val intent = Intent(ContactsContract.Intents.SHOW_OR_CREATE_CONTACT, Uri.fromParts("tel", number, null))
                if (intent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(intent)
                }
            }
        }
    }
}
