// Stand-in: kotlinx.coroutines-android's HandlerContext wrapper and its Choreographer frame
// callback, under the invented names that the first commit's FrameUtils.kt (awaitFrame, folded in)
// uses; compile only.
package app.frames

import android.os.Handler
import android.view.Choreographer
import kotlinx.coroutines.CancellableContinuation

class HandlerWrapper(val handler: Handler)

class FrameCallbackAdapter(val continuation: CancellableContinuation<Unit>, val kind: Int) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        throw UnsupportedOperationException("kotlinx.coroutines android internal")
    }
}
