package immutable

/** The items a list screen shows, in order. */
class ItemFlow<T>(private val items: List<T>) : Iterable<T> {
    /**
     * The list is held as passed, not copied.
     */
    override fun iterator(): Iterator<T> = items.iterator()
}
