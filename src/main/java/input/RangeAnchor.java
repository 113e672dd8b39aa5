package input;

/** A remembered holder of the blocked list: the number that a range selection starts from. */
public final class RangeAnchor {
    /**
     * Starts null; any holder object may be stored.
     */
    public Object value;
}
