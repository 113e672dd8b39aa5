// Stand-in: the click lambda that the blocked-numbers Compose dialog remembers for its close icon
// (kind 1 hands on to onDismiss); what it passes onDismiss is not visible in the first commit, and
// that screen is not in the build yet.
package node

class CallbackAdapter(val kind: Int, val onDismiss: Function1<Any?, Any?>) : () -> Any? {
    override fun invoke(): Any? = throw UnsupportedOperationException("blocked-numbers Compose screen")
}
