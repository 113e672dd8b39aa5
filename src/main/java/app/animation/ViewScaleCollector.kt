/*
 * If the holder has a scale state, this seeds that state's factor from the context's scale flow
 * and launches ScaleUpdater as a child. It then runs the settings store.
 */
package app.animation

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.coroutines.work.SettingsStore
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

suspend fun CoroutineScope.ViewScaleCollector(
    holder: Ref.ObjectRef<ScaleState?>,
    store: SettingsStore,
    lifecycleOwner: LifecycleOwner,
    observer: ScaleObserver,
    view: View,
) {
    var scaleJob: Job? = null
    try {
        scaleJob = holder.element?.let { state ->
            val flow = ScaleFlows.get(view.context.applicationContext)
            state.scaleFactor.setFloatValue(flow.value)
            launch { ScaleUpdater(flow, state) }
        }
        store.run()
    } finally {
        scaleJob?.cancel()
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
