package com.soltetra.commons.activities

import activities.BaseActivity
import blocking.BlockedNumbersViewModel

/** The blocked numbers screen (owned by a later session); only the members the code uses. */
open class ManageBlockedNumbersActivity : BaseActivity() {
    @JvmField val viewModel: Lazy<BlockedNumbersViewModel> = lazy { BlockedNumbersViewModel(application) }

    companion object {
        @JvmField var state: Int = 0
    }
}
