// Stand-in: the pieces of Compose's window recomposer that the first commit's animation files
// (the animator duration scale flow, folded in under invented names) use; compile only, no job of
// the app runs them: the real Compose runtime composes at run time.
package app.animation

import android.database.ContentObserver
import android.os.Handler
import androidx.compose.runtime.MutableFloatState
import androidx.lifecycle.LifecycleObserver
import kotlinx.coroutines.flow.StateFlow

/** The content observer that signals a changed animator duration scale. */
open class SettingsContentObserver(handler: Handler?) : ContentObserver(handler)

/** Holds the duration scale that the frame clock reads. */
class ScaleState(val scaleFactor: ScaleFactor) {
    /** The frame clock's MutableFloatState, with its setter as the merged code calls it. */
    class ScaleFactor(private val state: MutableFloatState) {
        fun setFloatValue(value: Float) {
            state.floatValue = value
        }
    }
}

/** The lifecycle observer that the recomposer's view registers. */
interface ScaleObserver : LifecycleObserver

/** The recomposer's owner, whose pending updates are processed. */
class ScaleController(val owner: Owner) {
    class Owner(val updates: Updates)

    interface Updates {
        suspend fun process()
    }
}

/** The per-application duration scale flow. */
object ScaleFlows {
    /**
     * Always throws, where Compose returns the scale flow for the context.
     */
    fun get(context: android.content.Context): StateFlow<Float> =
        throw UnsupportedOperationException("Compose window recomposer internal")
}

/** Collects the flow into the state. */
suspend fun ScaleUpdater(flow: StateFlow<Float>, state: ScaleState) {
    flow.collect { state.scaleFactor.setFloatValue(it) }
}
