package details

import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.BlockedNumberContract
import android.provider.ContactsContract
import android.provider.Settings
import android.view.View
import app.actions.DispatchTask
import app.lists.DispatchLambda
import app.contacts.ContactQueries
import com.soltetra.sms.mms.rcs.activities.MessageDetailsActivity

/**
 * The buttons of the conversation details screen. Kind 0 dials the single member (DispatchLambda's call kind), 1 shows the
 * first member in the contacts app (or offers to add it), 2 blocks or unblocks every member's
 * number, 4 opens the thread's own notification channel settings.
 */
class DetailsClickListener(val activity: MessageDetailsActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Only the first number of the first member is used. It is null when there is none, and
        // then kinds 0 and 1 do nothing.
        val number = activity.participants.firstOrNull()?.phoneNumbers?.firstOrNull()?.normalizedNumber
        when (kind) {
            0 -> if (number != null) DispatchLambda(number, activity, null, 22).invoke(false)
            1 -> if (number != null) start(Intent(ContactsContract.Intents.SHOW_OR_CREATE_CONTACT, Uri.fromParts("tel", number, null)))
            2 -> {
                // Read once before the loop, so every number is blocked or unblocked alike, even
                // after the first changes the stored state.
                val block = !activity.isBlocked()
                for (contact in activity.participants) {
                    for (phone in contact.phoneNumbers) {
                        setBlocked(phone.normalizedNumber, block)
                    }
                }
                // Redraws the screen, the block button's text and colour with it.
                DispatchTask(18, activity).run()
            }
            // Per-channel notification settings exist from Android 8.0 (API 26), so older versions
            // do nothing.
            4 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                start(Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
                    .putExtra(Settings.EXTRA_CHANNEL_ID, activity.threadId.toString()))
            }
        }
    }

    private fun start(intent: Intent) {
        // The intent starts only when some app handles it, so a missing handler cannot throw
        // ActivityNotFoundException.
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        }
    }

    private fun setBlocked(number: String, block: Boolean) {
        try {
            val resolver = activity.contentResolver
            if (block) {
                val values = ContentValues()
                values.put(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER, number)
                resolver.insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, values)
            } else {
                // The list may hold the number in another form (without the country code, say).
                for (blocked in ContactQueries.loadBlockList(activity)) {
                    // Each entry is tested alone, so only the entries that match are deleted, by
                    // their own ids.
                    if (ContactQueries.isAddressBlocked(activity, number, arrayListOf(blocked))) {
                        resolver.delete(BlockedNumberContract.BlockedNumbers.CONTENT_URI,
                            BlockedNumberContract.BlockedNumbers.COLUMN_ID + " = ?", arrayOf(blocked.id.toString()))
                    }
                }
            }
        } catch (e: SecurityException) {
            // Only the default SMS app may change the list.
        }
    }
}
