/* Stand-in: Kotlin's EmptyCoroutineContext under an invented name. */
package continuations;

public final class EmptyContext implements CoroutineContext {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
    }

    @Override
    public Object get(Object key) {
        return null;
    }
}
