package app.animation

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the current [Settings.Global.ANIMATOR_DURATION_SCALE] each time [source]
 * signals a change. [observer] stays registered for [uri] while this runs and is
 * unregistered when it ends.
 */
suspend fun FlowCollector<Float>.AnimatorScaleObserver(
    resolver: ContentResolver,
    uri: Uri,
    observer: SettingsContentObserver,
    source: Channel<*>,
    context: Context,
) {
    // Registered before the loop, so a change that arrives while reading is still signalled.
    resolver.registerContentObserver(uri, false, observer)
    try {
        // Elements carry no data; each one only triggers a fresh read of the setting.
        for (ignored in source) {
            val duration =
                Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)
            emit(duration)
        }
    } finally {
        resolver.unregisterContentObserver(observer)
    }
}
