// Stand-in: kotlinx.collections.immutable's EndOfChain marker; compile only, no job of the app runs it.
package markers

object EndOfChain
