package com.soltetra.sms.mms.rcs.models

/** A row of the message_attachments table; attachments is stored as JSON. */
data class MessageAttachment(val id: Long, var text: String, var attachments: ArrayList<Any?>)
