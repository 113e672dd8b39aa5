// Stand-in: kotlinx.collections.immutable's persistent ordered set Links; compile only, no job of the app
// runs it.
package orderedset

class Links(val previous: Any?, val next: Any?)
