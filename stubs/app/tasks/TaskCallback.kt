// Stand-in: kotlinx.coroutines' close handler that resumes awaitClose's continuation (kind 25);
// compile only.
package app.tasks

import kotlinx.coroutines.CancellableContinuation

class TaskCallback(val kind: Int, val continuation: CancellableContinuation<Unit>) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        throw UnsupportedOperationException("kotlinx.coroutines channel internal")
    }
}
