package app.ui

import android.content.Context
import app.data.ListItem

/** A list's entries, the selected ones, and the action run on them. */
abstract class ItemListAdapter(val context: Context) {
    var items: ArrayList<ListItem> = ArrayList()
    var skipConfirmation = false
    abstract val onAction: (ArrayList<ListItem>, Boolean, Boolean, Boolean) -> Unit

    abstract fun getSelectedItems(): ArrayList<ListItem>
}
