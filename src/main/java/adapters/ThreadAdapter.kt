package adapters

/** The thread screen's list of messages: the selection side that the actions reach. */
open class ThreadAdapter {
    /** Ids of the selected messages. */
    val selectedKeys = LinkedHashSet<Long>()

    /** Called when the selection changes, to redraw the rows. */
    var onSelectionChanged: (() -> Unit)? = null

    /** Leaves selection mode: nothing stays selected. */
    fun finishSelection() {
        selectedKeys.clear()
        onSelectionChanged?.invoke()
    }
}
