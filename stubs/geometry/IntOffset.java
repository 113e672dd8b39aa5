/* Stand-in: Compose's boxed IntOffset (x and y packed in one long) as the blocked list builds it;
   animation.AnimationSpecs turns it into the real one. */
package geometry;

public final class IntOffset {
    public final long packed;

    public IntOffset(long packed) {
        this.packed = packed;
    }
}
