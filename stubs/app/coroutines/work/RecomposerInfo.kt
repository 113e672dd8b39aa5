// Stand-in: Compose runtime's Recomposer.RecomposerInfoImpl registry; compile only, no job of the app runs
// it.
package app.coroutines.work

class RecomposerInfo {
    companion object {
        fun removeRunning(info: RecomposerInfo): Unit = throw UnsupportedOperationException("Compose runtime internal")
    }
}
