/* Stand-in: Compose's PointerInputEventData (folded into WrappedValue). No job of the app runs it. */
package app.util;

public final class InputEntry {
    public long id, timestamp, offset, rawOffset, sourceId, delta;
    public boolean active;
    public float weight;
    public int kind;
    public Object history;
}
