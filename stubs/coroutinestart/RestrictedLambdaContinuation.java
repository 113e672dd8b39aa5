/* Stand-in: Kotlin's createCoroutineFromSuspendFunction RestrictedContinuationImpl wrapper. */
package coroutinestart;

import continuations.Continuation;
import continuations.CoroutineContext;
import continuations.EmptyContext;
import kotlin.jvm.functions.Function2;

public class RestrictedLambdaContinuation implements Continuation {
    /**
     * Arguments are ignored, while Kotlin's wrapper runs the block.
     */
    public RestrictedLambdaContinuation(Object receiver, Continuation completion, Function2 block) {
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyContext.INSTANCE;
    }
}
