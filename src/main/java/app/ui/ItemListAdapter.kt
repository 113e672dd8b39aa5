package app.ui

import android.content.Context
import app.data.ListItem

/** A list's entries, the selected ones, and the action run on them. */
interface ItemListAdapter {
    val context: Context
    val items: List<ListItem>
    /**
     * A var, so callers can change it between actions.
     */
    var skipConfirmation: Boolean
    val onAction: (ArrayList<ListItem>, Boolean, Boolean, Boolean) -> Unit

    fun getSelectedItems(): ArrayList<ListItem>
}
