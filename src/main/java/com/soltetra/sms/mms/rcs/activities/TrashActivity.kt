package com.soltetra.sms.mms.rcs.activities

import activities.SimpleActivity

/** The recycle bin screen (owned by a later session); the settings screen opens it. */
class TrashActivity : SimpleActivity()
