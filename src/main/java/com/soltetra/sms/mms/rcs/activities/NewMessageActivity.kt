package com.soltetra.sms.mms.rcs.activities

import activities.BaseActivity
import com.soltetra.commons.models.SimpleContact

/** The new conversation screen (owned by a later session); only the members the code uses. */
open class NewMessageActivity : BaseActivity() {
    @JvmField var contacts: ArrayList<SimpleContact> = ArrayList()
}
