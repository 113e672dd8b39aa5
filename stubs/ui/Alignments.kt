// Stand-in: Compose UI's Alignment values (Row's vertical, Box's top-start); compile only.
package ui

object Alignments {
    val rowItems: Any = Any()
    val boxContent: Any = Any()
}
