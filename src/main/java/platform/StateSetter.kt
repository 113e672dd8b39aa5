package platform

import androidx.compose.runtime.MutableState

/** Writes what it receives into the state (kind 1: a reported size, kind 3: a text field's new value). */
class StateSetter(val state: MutableState<Any?>, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        state.value = value
        // Writing the state recomposes its readers. The result is always Unit.
        return Unit
    }
}
