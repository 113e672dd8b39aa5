package app.collections

/** List helpers of the main screen. */
object ListUtils {
    @JvmStatic
    fun <T> merge(first: Collection<T>, second: Collection<T>): List<T> = first + second

    @JvmStatic
    fun <T> toArrayList(items: Collection<T>): ArrayList<T> = ArrayList(items)
}
