package com.soltetra.sms.mms.rcs.models

/** The text and the files of an MMS, a row of the message_attachments table. */
data class MessageAttachment(
    val id: Long,
    var text: String,
    var attachments: ArrayList<Attachment>,
)
