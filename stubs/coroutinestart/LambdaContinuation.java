/* Stand-in: Kotlin's createCoroutineFromSuspendFunction ContinuationImpl wrapper. */
package coroutinestart;

import continuations.Continuation;
import continuations.CoroutineContext;
import kotlin.jvm.functions.Function2;

public class LambdaContinuation implements Continuation {
    private final CoroutineContext context;

    /**
     * Ignores completion, block and receiver, while Kotlin's wrapper runs the block.
     */
    public LambdaContinuation(Continuation completion, CoroutineContext context, Function2 block, Object receiver) {
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }
}
