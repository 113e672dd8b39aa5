package com.soltetra.sms.mms.rcs.activities

import activities.SimpleActivity

/** The recycle bin screen; the settings screen opens it. */
class TrashActivity : SimpleActivity()
