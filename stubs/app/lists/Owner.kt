// Stand-in: Compose foundation's AbstractDraggableNode (its drag listener); compile only.
package app.lists

class Owner {
    interface Listener {
        fun onSelected(id: SelectedId)
    }

    val listener: Listener? get() = throw UnsupportedOperationException("Compose foundation internal")
}
