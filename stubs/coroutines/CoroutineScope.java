/* Stand-in: kotlinx.coroutines' CoroutineScope; compile only: a DispatchLambda kind that no job of the app runs. */
package coroutines;

public interface CoroutineScope {
}
