// Stand-in: Compose runtime's Snapshot.registerApplyObserver; compile only, no job of the app runs it.
package snapshot

import androidx.compose.runtime.snapshots.ObserverHandle

object SnapshotRegistry {
    fun registerApplyObserver(observer: (Any?, Any?) -> Unit): ObserverHandle =
        throw UnsupportedOperationException("Compose runtime internal")
}
