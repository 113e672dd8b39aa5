package app.models;

/** One address row of a multimedia message: its type (from, to, cc), number and charset. */
public final class MmsAddress {
    /**
     * Stored as given with no check, so address may be null.
     */
    public final int type;
    public final String address;
    public final int charset;

    public MmsAddress(int type, String address, int charset) {
        this.type = type;
        this.address = address;
        this.charset = charset;
    }
}
