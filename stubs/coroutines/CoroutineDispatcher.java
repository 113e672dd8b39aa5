/* Stand-in: kotlinx.coroutines' CoroutineDispatcher as the merged coroutine intrinsics see it. */
package coroutines;

import continuations.ContinuationInterceptor;

public class CoroutineDispatcher implements ContinuationInterceptor {
}
