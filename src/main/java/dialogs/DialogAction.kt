package dialogs

/** An action of a Compose dialog row: its icon image. */
class DialogAction(val image: Any?)
