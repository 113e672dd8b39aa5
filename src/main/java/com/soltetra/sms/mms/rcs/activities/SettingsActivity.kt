package com.soltetra.sms.mms.rcs.activities

import activities.SimpleActivity

/** The settings screen; its content comes with the settings session. */
class SettingsActivity : SimpleActivity()
