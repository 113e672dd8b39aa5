package handlers

/** A no-argument callback of the blocked screen's header (back, menu, add). */
class ActionCallback(private val block: () -> Unit) : () -> Unit {
    /**
     * Runs the block on every call, on the caller's thread.
     */
    override fun invoke() = block()
}
