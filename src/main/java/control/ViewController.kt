package control

/** Hands a screen's view events to its listeners. */
class ViewController {
    @JvmField val events = Events()

    class Events {
        private val listeners = ArrayList<(ViewEvent) -> Unit>()

        fun addListener(listener: (ViewEvent) -> Unit) {
            listeners.add(listener)
        }

        fun dispatch(event: ViewEvent) {
            // It loops over a copy, so a listener added during dispatch causes no error and misses
            // this event.
            listeners.toList().forEach { it(event) }
        }
    }
}
