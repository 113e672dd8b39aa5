package com.soltetra.sms.mms.rcs.activities

import activities.BaseActivity
import android.os.Bundle
import app.binding.FastScrollSearchBinding
import com.soltetra.commons.models.SimpleContact
import com.soltetra.sms.mms.rcs.R

/**
 * The new conversation screen, which the main screen's floating button opens; it shows its layout
 * (FastScrollSearchBinding) and is filled by its own issue.
 */
open class NewMessageActivity : BaseActivity() {
    @JvmField var contacts: ArrayList<SimpleContact> = ArrayList()
    private lateinit var binding: FastScrollSearchBinding

    fun getBinding() = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_message)
        binding = FastScrollSearchBinding(
            findViewById(R.id.new_message_coordinator), findViewById(R.id.contacts_letter_fastscroller),
            findViewById(R.id.contacts_letter_fastscroller_thumb), findViewById(R.id.contacts_list),
            findViewById(R.id.new_message_to), findViewById(R.id.new_message_clear), findViewById(R.id.new_message_back),
            findViewById(R.id.new_message_holder), findViewById(R.id.new_message_header), findViewById(R.id.new_message_toolbar),
            findViewById(R.id.no_contacts_placeholder), findViewById(R.id.no_contacts_placeholder_2),
            findViewById(R.id.suggestions_holder), findViewById(R.id.suggestions_label), findViewById(R.id.suggestions_scrollview),
        )
    }

    companion object {
        /** Hands the loaded contacts to the screen, sorted by name. */
        @JvmStatic
        fun showContacts(activity: NewMessageActivity, contacts: ArrayList<SimpleContact>) {
            activity.contacts = ArrayList(contacts.sorted())
        }
    }
}
