// Stand-in: Compose runtime-saveable's SaveableStateHolderImpl (its Saver, parent registry); compile only.
package saveable

class StateHolderImpl {
    var parentRegistry: SaveableRegistry? = null

    companion object {
        val saver: Any = Any()
    }
}
