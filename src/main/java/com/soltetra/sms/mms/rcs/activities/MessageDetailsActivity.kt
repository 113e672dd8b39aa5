package com.soltetra.sms.mms.rcs.activities

import activities.BaseActivity
import app.model.Message
import com.soltetra.commons.models.SimpleContact

/** The message details screen (owned by a later session); only the members the code uses. */
open class MessageDetailsActivity : BaseActivity() {
    @JvmField var messageId: Long = 0L
    @JvmField var message: Message? = null
    @JvmField var participants: ArrayList<SimpleContact> = ArrayList()
}
