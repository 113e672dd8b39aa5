// Stand-in: Compose UI's SimpleStack measure policy of a popup; compile only.
package popup

object PopupPolicy {
    val instance: Any = Any()
}
