// Stand-in: Compose UI's PointerInputChange; compile only.
package pointer

class ActionItem
