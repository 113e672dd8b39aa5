// Stand-in: not a Compose class: Compose foundation's Modifier.padding(PaddingValues) under an
// invented name; compile only.
package androidx.compose.foundation.layout

object PaddingModifiers {
    fun padding(modifier: Any?, padding: Any?): Any? = throw UnsupportedOperationException("Compose foundation internal")
}
