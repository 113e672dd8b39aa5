// Stand-in: Compose foundation's SkippableItem (lazy layout item content); compile only.
package lazy

import app.coroutines.work.Composer
import items.ItemProvider

object LazyItems {
    /**
     * Throws here; Compose composes the item.
     */
    fun skippableItem(provider: ItemProvider, stateHolder: Any?, index: Int, key: Any?, composer: Composer, changed: Int): Unit =
        throw UnsupportedOperationException("Compose foundation internal")
}
