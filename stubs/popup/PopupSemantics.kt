// Stand-in: Compose UI's Popup semantics block (popup()); compile only.
package popup

object PopupSemantics {
    val instance: Any = Any()
}
