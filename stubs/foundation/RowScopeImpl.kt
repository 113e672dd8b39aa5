// Stand-in: Compose foundation's RowScopeInstance; compile only.
package foundation

object RowScopeImpl {
    val instance: Any = Any()
}
