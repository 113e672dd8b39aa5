// Stand-in: not a Compose class: Compose UI's Modifier.focusRequester under an invented name; compile only.
package androidx.compose.ui.focus

object FocusModifiers {
    fun focusRequester(modifier: Any?, requester: Any?): Any? = throw UnsupportedOperationException("Compose UI internal")
}
