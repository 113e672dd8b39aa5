// Stand-in: Compose runtime's recomposition runner block, suspend CoroutineScope.(MonotonicFrameClock) ->
// Unit.
package app.coroutines.work

typealias RunnerBlock = Function3<Any?, Any?, Any?, Any?>
