// Stand-in: the Compose recomposer's run loop as ViewScaleCollector awaits it; compile only.
package app.coroutines.work

interface SettingsStore {
    suspend fun run()
}
