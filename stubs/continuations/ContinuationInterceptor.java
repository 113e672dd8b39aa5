/* Stand-in: Kotlin's ContinuationInterceptor under an invented name. */
package continuations;

public interface ContinuationInterceptor {
}
