/* Stand-in: Compose's PointerInputChange (folded into WrappedValue). No job of the app runs it. */
package app.util;

import java.util.ArrayList;

public final class EntryChange {
    /**
     * All arguments dropped, unlike PointerInputChange.
     */
    public EntryChange(long id, long timestamp, long offset, boolean active, float weight, long previousTimestamp,
            long previousOffset, boolean previousActive, int kind, ArrayList history, long delta, long sourceId) {
    }
}
