/* Stand-in: a kotlinx.serialization descriptor-builder lambda (ObjectSerializer's annotations). */
package state;

public final class ArityAdapter {
    public final int kind;
    public final Object target;

    public ArityAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
