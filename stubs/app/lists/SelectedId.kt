// Stand-in: Compose foundation's DragEvent.DragDelta (a packed Offset); compile only.
package app.lists

class SelectedId(val id: Long)
