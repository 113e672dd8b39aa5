package com.soltetra.commons.activities

import activities.BaseActivity

/** A stand-in for the app store's purchase flow, a plain screen with its title; the locked rows' snackbar opens it. */
open class PurchaseActivity : BaseActivity()
