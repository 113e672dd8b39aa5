/* Stand-in: Kotlin's Continuation under an invented name. */
package continuations;

public interface Continuation {
    CoroutineContext getContext();
}
