// Stand-in: the Compose lambda singletons of the app's blocked-numbers dialogs (the icon content of
// the close button); that Compose screen is not in the build yet.
package dialogs

object DialogContents {
    val iconContent: Any = Any()
}
