/* Stand-in: kotlinx.coroutines' ContextScope; compile only: a DispatchLambda kind that no job of the app runs. */
package concurrency;

public class ContextScope implements coroutines.CoroutineScope {
}
