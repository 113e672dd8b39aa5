package app.model

import com.soltetra.commons.models.SimpleContact
import com.soltetra.sms.mms.rcs.models.MessageAttachment

/** A message of a thread, a row of the messages table; its date is in seconds. */
data class Message(
    val id: Long,
    val body: String,
    val type: Int,
    val status: Int,
    val participants: ArrayList<SimpleContact>,
    val date: Int,
    val read: Boolean,
    val threadId: Long,
    val isMMS: Boolean,
    val attachment: MessageAttachment?,
    val senderPhoneNumber: String,
    var senderName: String,
    val senderPhotoUri: String,
    var subscriptionId: Int,
    var isScheduled: Boolean = false,
)
