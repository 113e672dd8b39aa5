// Stand-in: Material 3's LocalContentColor; compile only.
package material

object ContentColors {
    val local: Any = Any()
}
