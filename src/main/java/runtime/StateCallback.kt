package runtime

/** The blocked screen's callback for its selection toolbar's second action; gets the selected numbers. */
class StateCallback(private val block: (Any?) -> Unit) : (Any?) -> Unit {
    /**
     * This only forwards to block; the value passes through unchanged and unchecked.
     */
    override fun invoke(value: Any?) = block(value)
}
