/*
 * Holds the phone's contacts in the contacts field and shows the ones matching the search field
 * after every edit. onCreate binds the views and wires the field before it starts the load. Once
 * showContacts runs, it stores and shows the list, then off the UI thread picks suggestions from
 * stored non-group conversations for TaskRunnable to show. Until then, every search finds nothing.
 */
package com.soltetra.sms.mms.rcs.activities

import activities.BaseActivity
import adapters.ContactRowsAdapter
import adapters.ContactsAdapter
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import app.executor.TaskExecutor
import app.binding.FastScrollSearchBinding
import app.coroutines.work.MultiTaskLambda
import app.helpers.ContextHelpers
import app.ui.compose.ViewUtils
import app.ui.dispatch.TaskRunnable
import com.soltetra.commons.models.PhoneNumber
import com.soltetra.commons.models.SimpleContact
import com.soltetra.sms.mms.rcs.R
import listeners.ActionClickListener

/**
 * The new conversation screen, which the main screen's floating button opens: the phone's contacts
 * (loaded by MultiTaskLambda's new-message task, shown by DispatchTask 19), the contacts of recent
 * conversations as suggestions (TaskRunnable 5), a field that filters them; a tapped contact or a
 * typed number (the keyboard's action) opens its thread.
 */
open class NewMessageActivity : BaseActivity() {
    /**
     * Replaced whole by showContacts; showFiltered only reads it.
     */
    @JvmField var contacts: ArrayList<SimpleContact> = ArrayList()
    private lateinit var binding: FastScrollSearchBinding

    /**
     * Lets the static showContacts reach the private binding.
     */
    fun getBinding() = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_message)
        // The binding takes its views by position, so this id order decides which view lands in
        // searchField, recyclerView, clearIcon, backIcon, labelStart and hint.
        binding = FastScrollSearchBinding(
            findViewById(R.id.new_message_coordinator), findViewById(R.id.contacts_letter_fastscroller),
            findViewById(R.id.contacts_letter_fastscroller_thumb), findViewById(R.id.contacts_list),
            findViewById(R.id.new_message_to), findViewById(R.id.new_message_clear), findViewById(R.id.new_message_back),
            findViewById(R.id.new_message_holder), findViewById(R.id.new_message_header), findViewById(R.id.new_message_toolbar),
            findViewById(R.id.no_contacts_placeholder), findViewById(R.id.no_contacts_placeholder_2),
            findViewById(R.id.suggestions_holder), findViewById(R.id.suggestions_label), findViewById(R.id.suggestions_scrollview),
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.searchField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = showFiltered()
        })
        binding.searchField.setOnEditorActionListener { field, actionId, _ ->
            val number = field.text.toString().trim()
            // Every character must be really dialable: 5550100 or +15550100 pass, while 555-0100
            // and 555 0100 fail on the dash and the space.
            val isNumber = number.isNotEmpty() && number.all { PhoneNumberUtils.isReallyDialable(it) }
            // Returning isNumber consumes the action for any number, but only non-IME_NULL actions
            // open the thread.
            if (actionId != EditorInfo.IME_NULL && isNumber) {
                // The number fills the name, the value and the normalized number, with ids of 0
                // and empty lists elsewhere.
                val typed = SimpleContact(0, 0, number, "", arrayListOf(PhoneNumber(number, 0, "", number, false)), ArrayList(), ArrayList())
                ActionClickListener(this, 7, typed).onClick(field)
            }
            isNumber
        }
        binding.clearIcon.setOnClickListener { binding.searchField.setText("") }
        binding.backIcon.setOnClickListener { finish() }
        // Any task id past 28 is MultiTaskLambda's new-message task: it loads the contacts.
        MultiTaskLambda(29, this).invoke()
    }

    /** Lists the contacts whose name or number holds the typed text; with none, says so. */
    private fun showFiltered() {
        // An empty text matches every name, so clearing the field lists all contacts.
        val text = binding.searchField.text.toString().trim()
        // Keeps digits and dial symbols: 555-0100 becomes 5550100, and Ann becomes empty, which
        // turns off number matching.
        val digits = PhoneNumberUtils.stripSeparators(text)
        // Names match case-insensitively; numbers match on digits within the normalized form or on
        // raw text within the value, e.g. 0100 finds +15550100.
        val shown = contacts.filter { contact ->
            contact.name.contains(text, true) ||
                (digits.isNotEmpty() && contact.phoneNumbers.any { it.normalizedNumber.contains(digits) || it.value.contains(text) })
        }
        binding.recyclerView.adapter = ContactRowsAdapter(ContactsAdapter(this, ArrayList(shown)))
        binding.labelStart.setText(if (contacts.isEmpty()) R.string.no_contacts_found else R.string.no_contacts_match)
        ViewUtils.setVisible(binding.labelStart, shown.isEmpty())
    }

    companion object {
        /** Hands the loaded contacts to the screen, sorted by name, then shows the contacts of recent conversations above them. */
        @JvmStatic
        fun showContacts(activity: NewMessageActivity, contacts: ArrayList<SimpleContact>) {
            // Sorted into a new list, so the caller's list is left as passed.
            activity.contacts = ArrayList(contacts.sorted())
            activity.showFiltered()
            // Captured so the background loop keeps this list even if contacts is replaced
            // meanwhile.
            val loaded = activity.contacts
            TaskExecutor.execute {
                val suggestions = ArrayList<SimpleContact>()
                for (conversation in ContextHelpers.getConversationsDao(activity).getConversations(false)) {
                    // Group conversations never match; otherwise the first contact holding the
                    // number is taken.
                    val contact = loaded.firstOrNull { !conversation.isGroupConversation && it.doesContainPhoneNumber(conversation.phoneNumber) }
                    // Duplicates are skipped and at most MAX_SUGGESTIONS are kept, in the DAO's
                    // order.
                    if (contact != null && contact !in suggestions && suggestions.size < MAX_SUGGESTIONS) {
                        suggestions.add(contact)
                    }
                }
                val label = activity.getBinding().hint
                activity.runOnUiThread(TaskRunnable(activity, suggestions, { ViewUtils.setVisible(label, suggestions.isNotEmpty()) }, 5))
            }
        }

        private const val MAX_SUGGESTIONS = 10
    }
}
