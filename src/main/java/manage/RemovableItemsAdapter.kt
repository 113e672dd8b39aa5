package manage

import android.app.Activity
import listadapters.SelectableListAdapter

/** A list of texts each with a remove icon (rows bound by ItemBinderLambda's last kind). */
class RemovableItemsAdapter(
    activity: Activity,
    textColor: Int,
    @JvmField val items: ArrayList<String>,
    private val onRemoved: (String) -> Unit = {},
) : SelectableListAdapter(activity, textColor) {
    fun remove(text: String) {
        items.remove(text)
        // Selection is keyed by the text's hash code, so a removed text also leaves the selection.
        selectedKeys.remove(text.hashCode())
        onRemoved(text)
    }
}
