/* Stand-in: Kotlin's BaseContinuationImpl (create of a suspend lambda). */
package coroutineimpl;

import continuations.Continuation;

public class BaseContinuation {
    public Continuation create(Object value, Continuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
