// Stand-in: Compose runtime's Composer.Empty, the marker of an empty remembered slot.
package runtime

object SlotMarkers {
    val empty: Any = Any()
}
