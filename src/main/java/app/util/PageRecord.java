/*
 * Immutable holder of a timestamp, offset and stale flag; its constructor takes stale before
 * offset.
 */
package app.util;

public final class PageRecord {
    public final long timestamp;
    public final long offset;
    public final boolean stale;

    public PageRecord(long timestamp, boolean stale, long offset) {
        this.timestamp = timestamp;
        this.offset = offset;
        this.stale = stale;
    }
}
