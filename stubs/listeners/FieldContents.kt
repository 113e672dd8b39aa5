// Stand-in: the Compose lambda singletons of the app's password field (label and hint texts); that
// Compose screen is not in the build yet.
package listeners

object FieldContents {
    val label: Any = Any()
    val hint: Any = Any()
}
