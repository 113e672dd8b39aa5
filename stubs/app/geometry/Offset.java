/* Stand-in: Compose's geometry Offset (a packed pair of floats); compile only, no job of the app runs it. */
package app.geometry;

public final class Offset {
    public final long packed;

    public Offset(long packed) {
        this.packed = packed;
    }
}
