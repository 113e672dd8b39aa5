package com.soltetra.sms.mms.rcs.models

/** A message moved to the recycle bin, and when it was moved there. */
data class RecycleBinMessage(
    val id: Long,
    val deletedTs: Long,
)
