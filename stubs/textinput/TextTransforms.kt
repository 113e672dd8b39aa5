// Stand-in: Compose UI's VisualTransformation.None; compile only.
package textinput

object TextTransforms {
    val plain: Any = Any()
}
