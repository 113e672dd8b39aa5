package settings

/** A one-argument callback of the blocked screen's header: a switch's new state, or the selected numbers. */
class ToggleCallback(private val block: (Any?) -> Unit) : (Any?) -> Unit {
    /**
     * Forwards the value unchanged; its type depends on which header control calls it.
     */
    override fun invoke(value: Any?) = block(value)
}
