/*
 * Loads contacts from the system contacts provider. It reads name and organization rows, then
 * phone rows, and merges them by raw contact id. It then drops unnamed and duplicate entries,
 * attaches birthdays and anniversaries, sorts the result and hands it to a callback.
 * DeferredAction wraps this load as one of several numbered actions run through invoke(), together
 * with selection toggling, empty-state updates and list actions.
 */
package app.animation

import android.provider.ContactsContract
import app.actions.ContactsHelper
import app.data.ListItem
import app.extensions.baseConfig
import app.extensions.cursorQuery
import app.extensions.getCurrentLocale
import app.extensions.getIntValue
import app.extensions.getStringValue
import app.helpers.settings
import app.models.SelectableItem
import app.ui.ItemListAdapter
import app.ui.ListPage
import com.soltetra.commons.models.PhoneNumber
import com.soltetra.commons.models.SimpleContact
import com.soltetra.sms.mms.rcs.activities.MainActivity
import java.text.Collator

fun ContactsHelper.loadContacts(
    favoritesOnly: Boolean,
    onSuccess: (ArrayList<SimpleContact>) -> Unit,
) {
    // Assigned before any contact is built, so the shared collator reflects the current locale for
    // this load.
    SimpleContact.collator = Collator.getInstance(context.getCurrentLocale())
    val existingContacts = ArrayList<SimpleContact>()
    // Only changes the order of name parts at the name-building step, not the sort of the final
    // list.
    val startWithSurname = context.baseConfig.prefs.getBoolean(
        "start_name_with_surname",
        false
    )

    val contactsUri = ContactsContract.Data.CONTENT_URI
    val projection = arrayOf(
        ContactsContract.Data.RAW_CONTACT_ID,
        ContactsContract.Data.CONTACT_ID,
        ContactsContract.CommonDataKinds.StructuredName.PREFIX,
        ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME,
        ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME,
        ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME,
        ContactsContract.CommonDataKinds.StructuredName.SUFFIX,
        ContactsContract.CommonDataKinds.StructuredName.PHOTO_THUMBNAIL_URI,
        ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME,
        ContactsContract.CommonDataKinds.Organization.TITLE,
        ContactsContract.Data.MIMETYPE
    )

    // Picks both structured-name rows and organization rows; with favoritesOnly, only rows of
    // starred contacts are returned.
    val selection = if (favoritesOnly) {
        "(${ContactsContract.Data.MIMETYPE} = ? OR ${ContactsContract.Data.MIMETYPE} = ?) AND ${ContactsContract.Data.STARRED} = 1"
    } else {
        "(${ContactsContract.Data.MIMETYPE} = ? OR ${ContactsContract.Data.MIMETYPE} = ?)"
    }

    val selectionArgs = arrayOf(
        ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE,
        ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE
    )

    context.cursorQuery(
        contentUri = contactsUri, projection = projection, selection = selection,
        selectionArgs = selectionArgs,
    ) { cursor ->
        val rawId = cursor.getIntValue(ContactsContract.Data.RAW_CONTACT_ID)
        val contactId = cursor.getIntValue(ContactsContract.Data.CONTACT_ID)
        val prefix = cursor.getStringValue(ContactsContract.CommonDataKinds.StructuredName.PREFIX) ?: ""
        val firstName = cursor.getStringValue(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME) ?: ""
        val middleName = cursor.getStringValue(ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME) ?: ""
        val lastName = cursor.getStringValue(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME) ?: ""
        val suffix = cursor.getStringValue(ContactsContract.CommonDataKinds.StructuredName.SUFFIX) ?: ""
        val photoUri = cursor.getStringValue(ContactsContract.CommonDataKinds.StructuredName.PHOTO_THUMBNAIL_URI) ?: ""
        val displayName = cursor.getStringValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME) ?: ""
        val title = cursor.getStringValue(ContactsContract.CommonDataKinds.Organization.TITLE) ?: ""

        // Example: given "Ann", family "Lee", other parts empty gives "Ann Lee", or "Lee Ann" when
        // the surname comes first.
        val nameParts = if (startWithSurname) {
            arrayOf(prefix, lastName, firstName, middleName, suffix)
        } else {
            arrayOf(prefix, firstName, middleName, lastName, suffix)
        }
        // An organization row's data columns hold the company, type and title, not name parts, so it
        // is named by the company (the display name's column), else by the title.
        val isNameRow = cursor.getStringValue(ContactsContract.Data.MIMETYPE) == ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE
        // Empty parts are dropped so no double spaces appear; a name row whose parts are all empty
        // also falls back to the display name, then the title.
        val names = if (isNameRow) nameParts.filter { it.isNotEmpty() } else emptyList()
        val name = if (names.isEmpty()) {
            displayName.ifEmpty { title }
        } else {
            names.joinToString(" ")
        }

        // Each row makes its own entry, so one raw contact can appear twice, once for its name row
        // and once for its organization row.
        val contact = SimpleContact(
            rawId = rawId,
            contactId = contactId,
            name = name,
            photoUri = photoUri,
            phoneNumbers = ArrayList(),
            birthdays = ArrayList(),
            anniversaries = ArrayList()
        )
        existingContacts.add(contact)
    }

    val phoneContacts = ArrayList<SimpleContact>()
    val phoneNumbersContentUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI
    val phoneNumbersProjection = arrayOf(
        ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID,
        ContactsContract.Data.CONTACT_ID,
        ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER,
        ContactsContract.CommonDataKinds.Phone.NUMBER,
        ContactsContract.CommonDataKinds.Phone.TYPE,
        ContactsContract.CommonDataKinds.Phone.LABEL,
        ContactsContract.CommonDataKinds.Phone.IS_PRIMARY,
        ContactsContract.Data.STARRED
    )

    val phoneNumbersSelection = if (favoritesOnly) {
        "${ContactsContract.Data.STARRED} = 1"
    } else {
        null
    }

    context.cursorQuery(
        contentUri = phoneNumbersContentUri, projection = phoneNumbersProjection,
        selection = phoneNumbersSelection, selectionArgs = null,
    ) { cursor ->
        val rawId = cursor.getIntValue(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID)
        val contactId = cursor.getIntValue(ContactsContract.Data.CONTACT_ID)
        val number = cursor.getStringValue(ContactsContract.CommonDataKinds.Phone.NUMBER) ?: ""
        // A missing normalized number falls back to the raw number, so later suffix matching
        // always has a string to work on.
        val normalizedNumber = cursor.getStringValue(ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER) ?: number
        val type = cursor.getIntValue(ContactsContract.CommonDataKinds.Phone.TYPE)
        val label = cursor.getStringValue(ContactsContract.CommonDataKinds.Phone.LABEL) ?: ""
        val isPrimary = cursor.getIntValue(ContactsContract.CommonDataKinds.Phone.IS_PRIMARY) != 0

        val phoneNumber = PhoneNumber(
            value = number,
            type = type,
            label = label,
            normalizedNumber = normalizedNumber,
            isPrimary = isPrimary
        )

        // Phone rows are grouped by raw contact id: the first row creates the entry with one
        // number, later rows only add numbers. This means every entry has at least one number.
        val entry = phoneContacts.firstOrNull { it.rawId == rawId }
        if (entry != null) {
            entry.phoneNumbers.add(phoneNumber)
        } else {
            phoneContacts.add(
                SimpleContact(
                    rawId = rawId,
                    contactId = contactId,
                    name = "",
                    photoUri = "",
                    phoneNumbers = arrayListOf(phoneNumber),
                    birthdays = ArrayList(),
                    anniversaries = ArrayList()
                )
            )
        }
    }

    // Copies the name and photo from the first matching row of the first query. An entry with no
    // such row keeps its empty name.
    for (contact in phoneContacts) {
        val rawId = contact.rawId
        val namedContact = existingContacts.firstOrNull { it.rawId == rawId }
        val name = namedContact?.name
        if (name != null) {
            contact.name = name
        }
        val photoUri = namedContact?.photoUri
        if (photoUri != null) {
            contact.photoUri = photoUri
        }
    }

    // Raw contacts that have phone numbers but no name or organization row end up here with an
    // empty name and are dropped.
    val contactsWithNames = phoneContacts.filter { it.name.isNotEmpty() }
    // numbers count as the same when their last 9 digits match
    val uniqueContacts = contactsWithNames.distinctBy { contact ->
        val number = contact.phoneNumbers.first().normalizedNumber
        // Example: "+15551234567" (length 12) gives substring(3) = "551234567", and so does
        // "5551234567" (length 10); the later of the two is dropped. Numbers shorter than 9
        // characters are compared whole.
        number.substring(Math.max(0, number.length - 9))
    }.distinctBy { it.rawId }

    val sortedContacts = ArrayList(uniqueContacts)
    val contactsToRemove = ArrayList<SimpleContact>()
    val duplicatesByName = LinkedHashMap<String, ArrayList<SimpleContact>>()
    // Groups by exact name; LinkedHashMap keeps the groups in first-seen order.
    for (contact in sortedContacts) {
        duplicatesByName.getOrPut(contact.name) { ArrayList() }.add(contact)
    }

    for ((_, contacts) in duplicatesByName) {
        val sortedContactsWithName = ArrayList(contacts)
        if (sortedContactsWithName.size > 1) {
            sortedContactsWithName.sortByDescending { it.phoneNumbers.size }
            // Pruning happens only when a same-name group mixes single-number and multi-number
            // contacts. For example, two entries that each have two numbers are both kept.
            if (sortedContactsWithName.any { it.phoneNumbers.size == 1 } &&
                sortedContactsWithName.any { it.phoneNumbers.size > 1 }
            ) {
                // After the descending sort, the primary is the entry with the most numbers.
                val primaryContact = sortedContactsWithName.first()
                val secondaryContacts = sortedContactsWithName.subList(1, sortedContactsWithName.size)
                for (secondaryContact in secondaryContacts) {
                    // drop a contact whose numbers are all already in the primary one
                    if (secondaryContact.phoneNumbers.all { primaryContact.doesContainPhoneNumber(it.normalizedNumber) }) {
                        val duplicate = sortedContacts.firstOrNull { it.rawId == secondaryContact.rawId }
                        if (duplicate != null) {
                            contactsToRemove.add(duplicate)
                        }
                    }
                }
            }
        }
    }

    // Removal is deferred until the group scan has finished, so the list is not changed while the
    // grouped contacts are still being checked.
    contactsToRemove.forEach {
        sortedContacts.remove(it)
    }

    // Event keys are matched against rawId; keys with no surviving contact are ignored.
    val birthdays = getContactEvents(true)
    for (i in 0 until birthdays.size()) {
        val key = birthdays.keyAt(i)
        val contact = sortedContacts.firstOrNull { it.rawId == key }
        if (contact != null) {
            contact.birthdays = birthdays.valueAt(i)
        }
    }

    val anniversaries = getContactEvents(false)
    for (i in 0 until anniversaries.size()) {
        val key = anniversaries.keyAt(i)
        val contact = sortedContacts.firstOrNull { it.rawId == key }
        if (contact != null) {
            contact.anniversaries = anniversaries.valueAt(i)
        }
    }

    // Uses SimpleContact's natural ordering.
    sortedContacts.sort()
    // The callback runs on the calling thread before this function returns; it receives an empty
    // list when nothing matched.
    onSuccess(sortedContacts)
}

/**
 * One of several deferred actions; [kind] selects which one [invoke] runs.
 */
class DeferredAction private constructor(
    private val kind: Int,
    private val target: Any?,
    private val flag: Boolean,
    private val argument: Any?,
) : () -> Any {

    /**
     * Builds kind 3, which loads all contacts (favoritesOnly false) and passes them to the
     * callback.
     */
    constructor(contactSource: ContactsHelper, callback: (ArrayList<SimpleContact>) -> Unit) :
        this(3, contactSource, false, callback)

    /**
     * This constructor and the next take the same values in different orders and both pass them to
     * the private constructor unchanged.
     */
    constructor(target: Any?, argument: Any?, flag: Boolean, kind: Int) :
        this(kind, target, flag, argument)

    constructor(flag: Boolean, target: Any?, argument: Any?, kind: Int) :
        this(kind, target, flag, argument)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any = when (kind) {
        0 -> {
            // Does nothing unless flag is set; argument must be a String.
            if (flag) {
                val registry = target as h2.e_2
                val key = argument as String
                (registry.d as r.f_2).d(key)
            }
            Unit
        }
        1 -> {
            val fieldState = target as K.U_2
            // Exactly one of the two calls runs, or neither when the first check passes, flag is
            // set, or c is null.
            if (!fieldState.b()) {
                (argument as n0.n_2).b()
            } else if (!flag) {
                val controller = fieldState.c
                if (controller != null) {
                    (controller as I0.u0).b()
                }
            }
            true
        }
        // Toggles item.id in the set held by the Compose state, and flag tells whether it is
        // currently present. Example: {1, 2} with id 2 and flag true becomes {1}. A new set is
        // assigned each time, so the state registers a change.
        2 -> {
            val item = argument as SelectableItem
            val selection = target as androidx.compose.runtime.MutableState<Any?>
            if (flag) {
                selection.value = (selection.value as Set<Any?>) - item.id
            } else {
                selection.value = (selection.value as Set<Any?>) + item.id
            }
            Unit
        }
        3 -> {
            (target as ContactsHelper).loadContacts(flag, argument as (ArrayList<SimpleContact>) -> Unit)
            Unit
        }
        4 -> {
            // With flag set, nothing is updated.
            if (!flag) {
                val isEmpty = (argument as ListPage).adapter.items.isEmpty()
                (target as MainActivity).updateEmptyState(isEmpty)
            }
            Unit
        }
        else -> {
            // Handles every kind outside 0 to 4. A non-null target acts on that single item;
            // otherwise it acts on the adapter's current selection.
            val adapter = argument as ItemListAdapter
            val item = target as ListItem?
            val items: ArrayList<*> = if (item != null) {
                arrayListOf(item)
            } else {
                adapter.getSelectedItems()
            }
            if (items.isNotEmpty()) {
                // Confirmation is requested only when flag is false, the setting is on and the
                // adapter does not skip it.
                val askConfirmation =
                    !flag && adapter.context.settings.isConfirmationEnabled() && !adapter.skipConfirmation
                val onAction = adapter.onAction
                val selected = ArrayList<ListItem>()
                // Entries that are not ListItem are left out of the list passed on.
                for (entry in items) {
                    if (entry is ListItem) {
                        selected.add(entry)
                    }
                }
                // The last argument tells onAction whether a single item was given rather than the
                // selection.
                onAction(selected, askConfirmation, false, item != null)
            }
            Unit
        }
    }
}
