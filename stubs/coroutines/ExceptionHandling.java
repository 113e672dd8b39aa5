/* Stand-in: kotlinx.coroutines' CoroutineExceptionHandlerKt (handleCoroutineException); compile only: a DispatchLambda kind that no job of the app runs. */
package coroutines;

public final class ExceptionHandling {
    private ExceptionHandling() {
    }

    /**
     * Throws here instead of handing the exception to a handler.
     */
    public static void handleCoroutineException(Throwable exception, context.CoroutineContext context) {
        throw new UnsupportedOperationException();
    }
}
