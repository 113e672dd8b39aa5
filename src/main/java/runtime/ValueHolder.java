package runtime;

/** A remembered holder of the blocked list: the index of the number last tapped. */
public final class ValueHolder {
    /**
     * Starts null. It is a plain field, so writing it does not trigger recomposition.
     */
    public Object value;
}
