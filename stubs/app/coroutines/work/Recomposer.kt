/* Stand-in: Compose runtime's Recomposer internals (state lock, frame awaiter, close cause) that
   MultiTaskLambda kind 0 and RecomposerRunLambda read; no job of the app runs it. */
package app.coroutines.work

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

class Recomposer {
    @JvmField val stateLock = Any()
    @JvmField val state = MutableStateFlow<Any?>(RecomposerState.Idle)
    @JvmField var closeCause: Throwable? = null
    @JvmField var runnerJob: Job? = null
    val recomposerInfo: RecomposerInfo get() = no()

    /**
     * Always null, whereas Compose returns the waiting frame continuation when work is pending.
     */
    fun deriveStateLocked(): Continuation<Unit>? = null
    fun knownCompositionsLocked(): List<androidx.compose.runtime.ControlledComposition> = no()

    companion object {
        val runningRecomposers = MutableStateFlow<Any?>(null)
        fun registerRunnerJob(recomposer: Recomposer, job: Job): Unit = no()
        private fun no(): Nothing = throw UnsupportedOperationException("Compose runtime internal")
    }
}
