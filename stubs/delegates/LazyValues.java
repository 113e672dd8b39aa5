/* Stand-in: Kotlin's LazyKt.lazy(mode, initializer). Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package delegates;

public final class LazyValues {
    public static LazyValue create(ThreadSafety mode, Object initializer) {
        // The initializer never runs and the value is null, unlike Kotlin's lazy.
        return () -> null;
    }
}
