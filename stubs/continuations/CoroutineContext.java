/* Stand-in: Kotlin's CoroutineContext under an invented name. */
package continuations;

public interface CoroutineContext {
    Object get(Object key);
}
