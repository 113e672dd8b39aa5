package app.models

/** An entry that can be selected, known by its id. */
interface SelectableItem {
    /**
     * Typed Any? so each implementer picks its own id type, null included.
     */
    val id: Any?
}
