// Stand-in: Compose foundation's Arrangement used by a Material button row; compile only.
package foundation

object Arrangements {
    val rowContent: Any = Any()
}
