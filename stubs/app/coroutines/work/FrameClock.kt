// Stand-in: Compose runtime's MonotonicFrameClock under the name the Recomposer lambdas use; it is the
// real one.
package app.coroutines.work

typealias FrameClock = androidx.compose.runtime.MonotonicFrameClock
