package com.soltetra.sms.mms.rcs.activities

import activities.SimpleActivity

/**
 * The message filter screen, which the settings screen opens: a plain screen with its title, as no
 * code says what the filter holds.
 */
class FilterMessageActivity : SimpleActivity()
