package com.soltetra.sms.mms.rcs.models

/** A conversation or message that matches the searched text. */
data class SearchResult(
    val messageId: Long,
    val title: String,
    val snippet: String,
    val date: String,
    val threadId: Long,
    val photoUri: String,
    val phoneNumber: String?,
)
