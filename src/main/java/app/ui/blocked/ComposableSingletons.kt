package app.ui.blocked

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import com.soltetra.sms.mms.rcs.R

/** The blocked screen's fixed composables: the list's notices and the overflow menu's labels. */
object ComposableSingletons {
    /**
     * Built once when the object is initialised, so every composition reuses the same lambda
     * instances.
     */
    @JvmField val inactiveHeader = item { Notice(R.string.blocked_numbers_inactive) }
    @JvmField val emptyListHeader = item { Notice(R.string.blocked_numbers_empty) }
    @JvmField val importLabel = box { MenuLabel(R.string.import_blocked_numbers) }
    @JvmField val exportLabel = box { MenuLabel(R.string.export_blocked_numbers) }

    // A composable lambda made outside a composition is a ComposableLambda instance.
    private fun item(content: @Composable LazyItemScope.() -> Unit) = content as ComposableLambda
    private fun box(content: @Composable BoxScope.() -> Unit) = content as ComposableLambda
}
