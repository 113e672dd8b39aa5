package com.soltetra.sms.mms.rcs.activities

import activities.BaseActivity
import app.binding.ConversationDetailsBinding
import app.contacts.ContactQueries
import app.model.Conversation
import app.model.Message
import com.soltetra.commons.models.SimpleContact

/**
 * The message and conversation details screen (owned by a later session); only the members the
 * code uses.
 */
open class MessageDetailsActivity : BaseActivity() {
    @JvmField var messageId: Long = 0L
    @JvmField var message: Message? = null
    @JvmField var participants: ArrayList<SimpleContact> = ArrayList()
    @JvmField var conversation: Conversation? = null
    @JvmField var threadId: Long = 0L
    lateinit var binding: ConversationDetailsBinding

    /** Whether every member's number is on the phone's blocked list. */
    fun isBlocked(): Boolean {
        val blockList = ContactQueries.loadBlockList(this)
        val numbers = participants.flatMap { it.phoneNumbers }
        return numbers.isNotEmpty() && numbers.all { ContactQueries.isAddressBlocked(this, it.normalizedNumber, blockList) }
    }
}
