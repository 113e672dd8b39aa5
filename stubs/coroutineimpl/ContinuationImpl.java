/* Stand-in: Kotlin's kotlin.coroutines.jvm.internal.ContinuationImpl (its cached interception). */
package coroutineimpl;

import continuations.Continuation;
import continuations.CoroutineContext;
import continuations.EmptyContext;

public class ContinuationImpl implements Continuation {
    public Continuation intercepted;

    @Override
    public CoroutineContext getContext() {
        // Always empty, unlike Kotlin's, which keeps the context it was constructed with.
        return EmptyContext.INSTANCE;
    }
}
