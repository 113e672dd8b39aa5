/* Stand-in: Compose's MutableState. Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package runtime;

public interface MutableStateValue {
    Object getValue();

    /**
     * Throws here, whereas Compose's MutableState stores the new value.
     */
    default void setValue(Object value) {
        throw new UnsupportedOperationException("Compose runtime internal");
    }
}
