// Stand-in: Compose UI's Modifier (the empty companion); compile only.
package ui

object EmptyModifier {
    val instance: Any = Any()
}
