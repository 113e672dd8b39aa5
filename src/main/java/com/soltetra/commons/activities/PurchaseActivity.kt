package com.soltetra.commons.activities

import activities.BaseActivity

/** The purchase screen (owned by a later session); the locked rows' snackbar opens it. */
open class PurchaseActivity : BaseActivity()
