/* Stand-in: kotlinx.coroutines' OnUndeliveredElement helpers; compile only: a DispatchLambda kind that no job of the app runs. */
package concurrency;

import kotlinx.coroutines.internal.UndeliveredElementException;

public final class UndeliveredElements {
    private UndeliveredElements() {
    }

    /**
     * Throws here; kotlinx.coroutines calls the handler.
     */
    public static UndeliveredElementException callUndeliveredElementCatchingException(kotlin.jvm.functions.Function1 onUndelivered, Object element, UndeliveredElementException previous) {
        throw new UnsupportedOperationException();
    }
}
