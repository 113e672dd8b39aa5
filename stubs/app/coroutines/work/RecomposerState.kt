/* Stand-in: Compose runtime's Recomposer.State enum, in its real order. */
package app.coroutines.work

enum class RecomposerState { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }
