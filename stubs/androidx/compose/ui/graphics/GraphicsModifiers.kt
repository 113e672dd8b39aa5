// Stand-in: not a Compose class: Compose UI's Modifier.graphicsLayer (defaults form) under an
// invented name; compile only.
package androidx.compose.ui.graphics

/**
 * Always throws, where Compose's graphicsLayer returns a new Modifier.
 */
object GraphicsModifiers {
    fun layer(modifier: Any?, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, shape: Any?,
              clip: Boolean, defaults: Int): Any? = throw UnsupportedOperationException("Compose UI internal")
}
