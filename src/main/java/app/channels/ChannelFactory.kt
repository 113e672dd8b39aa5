package app.channels

import app.handlers.CloseBlock
import app.tasks.TaskCallback

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.suspendCancellableCoroutine

import kotlin.coroutines.coroutineContext

// ──────────────────────────────────────────────
// ChannelFactory.kt - channel creation, channel closure
// ──────────────────────────────────────────────

// ──────────────────────────────────────────────
// Module-scope factory
// ──────────────────────────────────────────────

@JvmField
val DEFAULT_FACTORY: DefaultChannelFactory = DefaultChannelFactory()

/**
 * Creates a channel for [requestedCapacity] and the overflow policy [requestedOverflow] (1 is the default policy).
 * Bit 1 of [defaults] replaces the capacity with 0, bit 2 replaces the policy with 1.
 */
fun createChannel(requestedCapacity: Int, requestedOverflow: Int, defaults: Int): QueueChannel {
    // Example: defaults = 3 forces capacity 0 and policy 1, which yields QueueChannel(0, null).
    val capacity = if ((defaults and 1) != 0) 0 else requestedCapacity
    val onBufferOverflow = if ((defaults and 2) != 0) 1 else requestedOverflow
    return when (capacity) {
        Channel.BUFFERED -> if (onBufferOverflow == 1) {
            QueueChannel(ChannelDefaults.defaultCapacity, null)
        } else {
            OverflowChannel(1, onBufferOverflow, null)
        }
        Channel.CONFLATED -> {
            // Conflated capacity accepts only policy 1 and turns into capacity 1 with policy 2.
            if (onBufferOverflow != 1) {
                throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")
            }
            OverflowChannel(1, 2, null)
        }
        Channel.RENDEZVOUS -> if (onBufferOverflow == 1) QueueChannel(0, null) else OverflowChannel(1, onBufferOverflow, null)
        // Unlimited capacity ignores the requested policy.
        Channel.UNLIMITED -> QueueChannel(Int.MAX_VALUE, null)
        else -> if (onBufferOverflow == 1) {
            QueueChannel(capacity, null)
        } else {
            OverflowChannel(capacity, onBufferOverflow, null)
        }
    }
}

/** Suspends until [producerScope] is closed, then runs [block], also on cancellation or failure. */
suspend fun awaitClose(producerScope: ProducerChannel, block: CloseBlock) {
    // Check we're in the producer's context
    if (coroutineContext[Job] !== producerScope) {
        // Only the coroutine whose Job is producerScope itself may wait for its close.
        throw IllegalStateException("awaitClose() can only be invoked from the producer context")
    }
    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            (producerScope as ClosableChannel).invokeOnClose(TaskCallback(25, continuation))
        }
    } finally {
        // The block runs when the channel closes, and also when the wait is cancelled or fails.
        block()
    }
}
