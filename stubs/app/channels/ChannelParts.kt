// Stand-in: kotlinx.coroutines' channel implementations under the invented names that the first
// commit's ChannelFactory.kt (kotlinx's Channel() factory and awaitClose, folded in) builds;
// compile only, no job of the app runs them: the app uses the real kotlinx.coroutines.
package app.channels

import kotlinx.coroutines.Job

/** BufferedChannel(capacity, onUndeliveredElement). */
open class QueueChannel(val capacity: Int, val onUndeliveredElement: Any?)

/** ConflatedBufferedChannel(capacity, onBufferOverflow ordinal + 1, onUndeliveredElement). */
class OverflowChannel(capacity: Int, val onBufferOverflow: Int, onUndeliveredElement: Any?) :
    QueueChannel(capacity, onUndeliveredElement)

object ChannelDefaults {
    /** kotlinx's default channel capacity. */
    const val defaultCapacity = 64
}

/** The factory object kept at module scope. */
class DefaultChannelFactory

/** ProducerScope: the producer coroutine's Job. */
interface ProducerChannel : Job

/** SendChannel.invokeOnClose. */
interface ClosableChannel {
    fun invokeOnClose(handler: (Throwable?) -> Unit)
}
