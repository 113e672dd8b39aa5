/*
 * Runs a block as a suspend lambda with its coroutine scope and a frame clock. The first step
 * calls block with the scope, the clock and this continuation; label 1 handles the resume by
 * rethrowing any failure; both paths end in Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.coroutines.work

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class ScopedBlockLambda(
    block: Function3<Any?, Any?, Any?, Any?>,
    val callback: MonotonicFrameClock,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the block runs and 1 once it has been called; any other value is rejected.
     */
    var label = 0
    var scope: Any? = null
    val block: Function3<Any?, Any?, Any?, Any?> = block

    /**
     * Each start gets a fresh instance holding the passed scope.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ScopedBlockLambda(block, callback, completion as Continuation<Any?>).also {
            it.scope = value
        }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as ScopedBlockLambda)
            .invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val coroutineScope = scope as CoroutineScope
                // Set before the call, so a resume after suspension goes to branch 1.
                label = 1
                if (block.invoke(coroutineScope, callback, this) === suspended) {
                    return suspended
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
