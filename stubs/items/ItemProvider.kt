// Stand-in: Compose foundation's LazyLayoutItemProvider (item count, keys, key-index map); compile only.
package items

interface ItemProvider {
    interface KeyIndexMap {
        fun indexOf(key: Any?): Int
    }

    val size: Int
    val keyIndexMap: KeyIndexMap
    fun get(index: Int): Any?
}
