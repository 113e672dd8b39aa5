/*
 * Wraps a SlotHandle. ready is always true once constructed.
 */
package compose.runtime.slots;

public final class ScopeHolder {
    public final SlotHandle scopeRef;
    public final boolean ready;

    public ScopeHolder(SlotHandle scopeRef) {
        this.scopeRef = scopeRef;
        ready = true;
    }
}
