package units;

/** A packed value (a Compose colour) handed to the blocked screen's header boxed; value is its long. */
public final class DpValue {
    public final long value;

    public DpValue(long value) {
        this.value = value;
    }
}
