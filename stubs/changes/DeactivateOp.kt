// Stand-in: Compose runtime's change-list operation DeactivateCurrentGroup; compile only.
package changes

object DeactivateOp {
    val instance: Any = Any()
}
