package listadapters

import android.app.Activity

/** A list whose rows can be selected, by the hash of their key. */
open class SelectableListAdapter(
    @JvmField val activity: Activity,
    @JvmField val textColor: Int,
) {
    /**
     * Starts empty; each entry is the Int hash of a row's key.
     */
    @JvmField
    val selectedKeys = HashSet<Int>()
}
