package com.soltetra.commons.activities

import activities.BaseActivity
import app.ui.bindings.PagerLayoutBinding

/** The app lock screen (owned by a later session); only the members the code uses. */
open class AppLockActivity : BaseActivity() {
    @JvmField var binding: Lazy<PagerLayoutBinding>? = null

    companion object {
        @JvmField var state: Int = 0
    }
}
