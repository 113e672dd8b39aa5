package app.frames

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

import java.lang.reflect.Constructor
import java.lang.reflect.Method

import app.runnables.ContinuationTask

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine

// ──────────────────────────────────────────────
// FrameUtils.kt - frame synchronization
// ──────────────────────────────────────────────

object FrameUtils {
    /**
     * Written from the main thread and read from any thread, so volatile makes a stored
     * choreographer visible everywhere.
     */
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // The main-thread handler is built once at load time; a failure is swallowed and the result is not kept.
        val mainHandler: HandlerWrapper? = try {
            HandlerWrapper(createHandler(Looper.getMainLooper()))
        } catch (e: Throwable) {
            null
        }
    }

    // ──────────────────────────────────────────────
    // # FrameUtils public API
    // ──────────────────────────────────────────────

    /** Suspends until the next frame callback fires.
     *  Posts the callback directly when the choreographer is already known; otherwise posts it
     *  on the main thread, dispatching there first when called from another thread.
     */
    @JvmStatic
    suspend fun awaitNextFrame() {
        val cached = choreographer
        return suspendCancellableCoroutine { cont ->
            if (cached != null) {
                cached.postFrameCallback(FrameCallbackAdapter(cont, 0))
            } else if (Looper.myLooper() === Looper.getMainLooper()) {
                postFrame(cont)
            } else {
                // Choreographer.getInstance is bound to the calling thread's looper, so the first
                // lookup has to happen on the main thread.
                Dispatchers.Main.dispatch(cont.context, ContinuationTask(10, cont))
            }
        }
    }

    /** Posts a frame callback that resumes [cont]; obtains the choreographer of the calling thread if none is known yet. */
    @JvmStatic
    fun postFrame(cont: CancellableContinuation<Unit>) {
        // Reached only on the main thread, so the cached instance is the main thread's
        // choreographer.
        val mainChoreographer = choreographer ?: Choreographer.getInstance()!!.also { choreographer = it }
        mainChoreographer.postFrameCallback(FrameCallbackAdapter(cont, 0))
    }

    const val ZERO = 0

    // ──────────────────────────────────────────────
    // # Handler creation
    // ──────────────────────────────────────────────
    /** Creates a handler for [looper] through createAsync or the hidden async constructor, else a plain handler. */
    @JvmStatic
    fun createHandler(looper: Looper): Handler {
        // From API 28, Handler.createAsync is public and gives a handler whose messages are
        // asynchronous.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val method: Method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            return method.invoke(null, looper) as Handler
        }
        // Before API 28, the async handler comes from the hidden (Looper, Callback, boolean)
        // constructor. If that constructor is absent, an ordinary synchronous handler is returned.
        val constructor: Constructor<Handler> = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                java.lang.Boolean.TYPE,
            )
        } catch (e: NoSuchMethodException) {
            return Handler(looper)
        }
        return constructor.newInstance(looper, null, true)
    }
}
