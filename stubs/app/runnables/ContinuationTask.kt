// Stand-in: kotlinx.coroutines' Runnable that posts a frame callback for a continuation (kind 10,
// awaitFrame's main-thread hop); compile only.
package app.runnables

import kotlinx.coroutines.CancellableContinuation

class ContinuationTask(val kind: Int, val continuation: CancellableContinuation<Unit>) : Runnable {
    override fun run() {
        throw UnsupportedOperationException("kotlinx.coroutines android internal")
    }
}
