package picker

import models.FileDirItem

/** Kind 4: keeps the listed items on the picker, folders first, then by name. */
class PickerCallbackLambda(val picker: FilePicker, val kind: Int) : (ArrayList<FileDirItem>) -> Unit {
    override fun invoke(items: ArrayList<FileDirItem>) {
        // False sorts before true, so folders come first. Names compare in lower case, so "b"
        // follows "A".
        picker.items = ArrayList(items.sortedWith(compareBy({ !it.isDirectory }, { it.name.lowercase() })))
    }
}
