package com.soltetra.sms.mms.rcs.activities

import androidx.appcompat.app.AppCompatActivity
import app.binding.ConversationDetailsBinding
import app.contacts.ContactQueries
import app.model.Conversation
import com.soltetra.commons.models.SimpleContact

/** The conversation details screen: the conversation, its members and the screen's views. */
class MessageDetailsActivity : AppCompatActivity() {
    var conversation: Conversation? = null
    var participants = ArrayList<SimpleContact>()
    var threadId = 0L
    lateinit var binding: ConversationDetailsBinding

    /** Whether every member's number is on the phone's blocked list. */
    fun isBlocked(): Boolean {
        val blockList = ContactQueries.loadBlockList(this)
        val numbers = participants.flatMap { it.phoneNumbers }
        return numbers.isNotEmpty() && numbers.all { ContactQueries.isAddressBlocked(this, it.normalizedNumber, blockList) }
    }
}
