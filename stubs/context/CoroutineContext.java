/* Stand-in: Kotlin's CoroutineContext; compile only: a DispatchLambda kind that no job of the app runs. */
package context;

public interface CoroutineContext {
}
