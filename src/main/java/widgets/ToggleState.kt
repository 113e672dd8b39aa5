package widgets

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** An on/off switch held as Compose state. */
class ToggleState(initial: Boolean = false) {
    /**
     * Compose state, so writing value recomposes whatever reads it.
     */
    @JvmField val state: MutableState<Boolean> = mutableStateOf(initial)

    fun setEnabled(enabled: Boolean) {
        state.value = enabled
    }
}
