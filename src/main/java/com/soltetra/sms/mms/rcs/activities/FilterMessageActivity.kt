package com.soltetra.sms.mms.rcs.activities

import activities.SimpleActivity

/** The message filter screen (owned by a later session); the settings screen opens it. */
class FilterMessageActivity : SimpleActivity()
