/* Stand-in: Kotlin's ContinuationInterceptor.Key under an invented name. */
package continuations;

public final class InterceptorKey {
    public static final InterceptorKey KEY = new InterceptorKey();

    private InterceptorKey() {
    }
}
