package units;

/** A packed value (a Compose colour) handed to the blocked screen's header boxed; value is its long. */
public final class PackedColor {
    public final long value;

    /**
     * value keeps all 64 bits as given; nothing is unpacked here.
     */
    public PackedColor(long value) {
        this.value = value;
    }
}
