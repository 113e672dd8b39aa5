// Stand-in: Compose UI's Popup content lambda (reads the current content state); compile only.
package popup

class PopupContent(val state: Any?, val kind: Int)
