/* Stand-in: kotlinx.coroutines' CancellableContinuation (cancel); compile only: a DispatchLambda kind that no job of the app runs. */
package coroutines;

public interface CancellableContinuation {
    boolean cancel(Throwable cause);
}
