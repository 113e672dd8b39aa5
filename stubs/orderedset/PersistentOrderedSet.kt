// Stand-in: kotlinx.collections.immutable's PersistentOrderedSet (its fields), over the real PersistentMap;
// compile only, no job of the app runs it.
package orderedset

import kotlinx.collections.immutable.PersistentMap

class PersistentOrderedSet(val firstElement: Any?, val lastElement: Any?, val hashMap: PersistentMap<Any?, Links>) {
    fun isEmpty(): Boolean = hashMap.isEmpty()
}
