package com.soltetra.sms.mms.rcs.models

/** A file attached to an MMS, a row of the attachments table. */
data class Attachment(
    val id: Long?,
    val messageId: Long,
    val uriString: String,
    val mimetype: String,
    val width: Int,
    val height: Int,
    val filename: String,
)
