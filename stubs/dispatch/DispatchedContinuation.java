/* Stand-in: kotlinx.coroutines' DispatchedContinuation. */
package dispatch;

import continuations.Continuation;
import continuations.CoroutineContext;
import coroutines.CoroutineDispatcher;

public class DispatchedContinuation implements Continuation {
    public final CoroutineDispatcher dispatcher;
    public final Continuation continuation;

    public DispatchedContinuation(CoroutineDispatcher dispatcher, Continuation continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    @Override
    public CoroutineContext getContext() {
        return continuation.getContext();
    }
}
