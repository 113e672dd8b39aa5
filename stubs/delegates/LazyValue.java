/* Stand-in: Kotlin's Lazy. Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package delegates;

public interface LazyValue {
    Object getValue();
}
