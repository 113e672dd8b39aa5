package app.actions

import android.content.Context
import android.provider.ContactsContract
import android.util.SparseArray
import app.extensions.cursorQuery
import app.extensions.getIntValue
import app.extensions.getStringValue

/**
 * Merged class. Kind 13 reads the phone's contacts for [context] (its loadContacts lives in
 * ContactLoader.kt); kind 0 is a plain int holder whose [value] lambdas share.
 */
class ContactSource(val context: Context, val kind: Int) {
    @JvmField
    var value: Int = 0

    /** Birthdays (or anniversaries) by raw contact id. */
    fun getContactEvents(getBirthdays: Boolean): SparseArray<ArrayList<String>> {
        val events = SparseArray<ArrayList<String>>()
        val type = if (getBirthdays) {
            ContactsContract.CommonDataKinds.Event.TYPE_BIRTHDAY
        } else {
            ContactsContract.CommonDataKinds.Event.TYPE_ANNIVERSARY
        }
        context.cursorQuery(
            contentUri = ContactsContract.Data.CONTENT_URI,
            projection = arrayOf(ContactsContract.Data.RAW_CONTACT_ID, ContactsContract.CommonDataKinds.Event.START_DATE),
            selection = "${ContactsContract.Data.MIMETYPE} = ? AND ${ContactsContract.CommonDataKinds.Event.TYPE} = ?",
            selectionArgs = arrayOf(ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE, type.toString()),
        ) { cursor ->
            val rawId = cursor.getIntValue(ContactsContract.Data.RAW_CONTACT_ID)
            val date = cursor.getStringValue(ContactsContract.CommonDataKinds.Event.START_DATE) ?: return@cursorQuery
            val dates = events.get(rawId) ?: ArrayList<String>().also { events.put(rawId, it) }
            dates.add(date)
        }
        return events
    }
}
