// Stand-in: not a Compose class: Compose foundation's Modifier.defaultMinSize and
// Modifier.fillMaxWidth() under an invented name; compile only.
package androidx.compose.foundation.layout

object SizeModifiers {
    val fillWidth: Any = Any()
    fun defaultMinSize(modifier: Any?, minWidth: Float, minHeight: Float): Any? =
        throw UnsupportedOperationException("Compose foundation internal")
}
