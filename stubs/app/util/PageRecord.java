/* Stand-in: Compose's PointerInputData (folded into WrappedValue). No job of the app runs it. */
package app.util;

public final class PageRecord {
    public long timestamp, offset;
    public boolean stale;

    public PageRecord(long timestamp, boolean stale, long offset) {
    }
}
