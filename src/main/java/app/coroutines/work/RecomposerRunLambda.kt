/*
 * Runs a recomposer as a suspend lambda with two resume points. The first step registers the
 * calling job as the runner, registers an apply observer, adds the recomposer's info to the shared
 * set of running recomposers and invalidates every known composition. It then runs the block
 * inside coroutineScope through ScopedBlockLambda. If that suspends, the job and handle are kept
 * in fields, and label 1 takes the result on resume. Either way the same cleanup follows: the
 * handle is disposed, the runner job is released, state is re-derived, the info is removed and any
 * failure is rethrown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.coroutines.work

import callbacks.TwoArgTaskLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job
import markers.EndOfChain
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.snapshots.ObserverHandle
import orderedset.Links
import orderedset.PersistentOrderedSet
import snapshot.SnapshotRegistry

class RecomposerRunLambda(
    val recomposer: Recomposer,
    block: Function3<Any?, Any?, Any?, Any?>,
    val parentFrameClock: MonotonicFrameClock,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Holds the apply observer handle across the suspension, so cleanup reached through label 1
     * can dispose it.
     */
    var observerHandle: ObserverHandle? = null

    /**
     * 0 before the first run and 1 after coroutineScope suspended; any other value is rejected.
     */
    var label = 0

    /**
     * Holds the CoroutineScope passed to create before the first run, and the calling Job while
     * suspended.
     */
    var scope: Any? = null

    val block: Function3<Any?, Any?, Any?, Any?> = block

    /**
     * Each start gets a fresh instance whose scope is the value passed in.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        RecomposerRunLambda(recomposer, block, parentFrameClock, completion as Continuation<Any?>).also {
            it.scope = value
        }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as RecomposerRunLambda)
            .invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val callingJob: Job
        val handle: ObserverHandle
        var failure: Throwable? = null
        when (label) {
            0 -> {
                result.getOrThrow()
                callingJob = (scope as CoroutineScope).coroutineContext.job
                Recomposer.registerRunnerJob(recomposer, callingJob)

                handle = SnapshotRegistry.registerApplyObserver(TwoArgTaskLambda(12, recomposer))

                // add this recomposer's info to the shared ordered set of running recomposers
                val info = recomposer.recomposerInfo
                while (true) {
                    val current = Recomposer.runningRecomposers.value
                    var newState = current as PersistentOrderedSet

                    val linksMap = newState.hashMap
                    if (!linksMap.containsKey(info)) {
                        if (newState.isEmpty()) {
                            // First entry: info is both first and last, with EndOfChain on both
                            // sides.
                            val updatedMap = linksMap.put(info, Links(EndOfChain, EndOfChain))
                            newState = PersistentOrderedSet(info, info, updatedMap)
                        } else {
                            // Appending: the old last element's next link becomes info, info's
                            // previous link is that element, and info becomes last. With only A in
                            // the set, A gets (EndOfChain, info) and info gets (A, EndOfChain).
                            val lastElement = newState.lastElement
                            val lastLinks = linksMap[lastElement]!!

                            val updatedMap = linksMap.put(lastElement, Links(lastLinks.previous, info))
                                .put(info, Links(lastElement, EndOfChain))

                            newState = PersistentOrderedSet(newState.firstElement, info, updatedMap)
                        }
                    }

                    // If info is already present, newState is the same object, so nothing is
                    // written.
                    if (current === newState) {
                        break
                    }

                    // If another thread changed the set in the meantime, the swap fails and the
                    // loop retries on the new value.
                    if (Recomposer.runningRecomposers.compareAndSet(current, newState)) {
                        break
                    }
                }

                var outcome: Any? = null
                try {
                    // The list is taken under stateLock, but the compositions are invalidated
                    // after the lock is released.
                    val list = synchronized(recomposer.stateLock) {
                        recomposer.knownCompositionsLocked()
                    }
                    val size = list.size

                    for (i in 0 until size) {
                        list[i].invalidateAll()
                    }

                    val scopedBlock = ScopedBlockLambda(block, parentFrameClock, null)
                    scope = callingJob
                    observerHandle = handle
                    // The label and both fields are set before the call, so a later resume lands
                    // in branch 1 with the job and handle at hand.
                    label = 1
                    // calls coroutineScope(scopedBlock) with this continuation
                    val runScope: suspend (suspend CoroutineScope.() -> Unit) -> Unit = ::coroutineScope
                    outcome = (runScope as Function2<Any?, Any?, Any?>).invoke(scopedBlock, this)
                } catch (e: Throwable) {
                    failure = e
                }
                // A thrown error or an immediate result skips this return and goes straight to
                // cleanup.
                if (failure == null && outcome === suspended) {
                    return suspended
                }
            }

            1 -> {
                handle = observerHandle!!
                callingJob = scope as Job
                try {
                    // A failure the coroutineScope body ended with is caught here, so it reaches
                    // the same cleanup.
                    result.getOrThrow()
                } catch (e: Throwable) {
                    failure = e
                }
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // Cleanup runs after success and failure alike, before any failure is rethrown.
        handle.dispose()
        synchronized(recomposer.stateLock) {
            // The runner is cleared only if no other job has become the runner since.
            if (recomposer.runnerJob === callingJob) {
                recomposer.runnerJob = null
            }
            recomposer.deriveStateLocked()
        }
        RecomposerInfo.removeRunning(recomposer.recomposerInfo)
        if (failure != null) {
            throw failure
        }
        return Unit
    }
}
