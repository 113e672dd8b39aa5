// Stand-in: not a Compose class: Compose UI's Modifier.onSizeChanged and Modifier.onGloballyPositioned
// under an invented name; compile only.
package androidx.compose.ui.layout

object LayoutModifiers {
    fun onSizeReported(modifier: Any?, onSize: Function1<Any?, Any?>): Any? = no()
    fun onPositioned(modifier: Any?, onPositioned: Function1<Any?, Any?>): Any? = no()

    /**
     * Every call throws, where Compose returns a new Modifier.
     */
    private fun no(): Nothing = throw UnsupportedOperationException("Compose UI internal")
}
