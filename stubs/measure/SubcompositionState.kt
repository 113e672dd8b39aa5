// Stand-in: Compose UI's LayoutNodeSubcompositionsState node state (its active flag); compile only.
package measure

class SubcompositionState {
    val activeState: androidx.compose.runtime.MutableState<Any?>
        get() = throw UnsupportedOperationException("Compose UI internal")
}
