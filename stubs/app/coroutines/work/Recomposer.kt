/* Stand-in: Compose runtime's Recomposer internals (state lock, frame awaiter, close cause) that
   MultiTaskLambda kind 0 reads; no job of the app runs it. */
package app.coroutines.work

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow

class Recomposer {
    @JvmField val stateLock = Any()
    @JvmField val state = MutableStateFlow<Any?>(RecomposerState.Idle)
    @JvmField var closeCause: Throwable? = null

    fun deriveStateLocked(): Continuation<Unit>? = null
}
