// Stand-in: Compose UI's Popup onGloballyPositioned callback; compile only.
package popup

class PositionCallback(val popup: PopupHost, val kind: Int) : (Any?) -> Any? {
    override fun invoke(coordinates: Any?): Any? = throw UnsupportedOperationException("Compose UI internal")
}
