/* Stand-in: a class-initialising read of a Paint helper's static field, which ComponentHolder only touches. */
package paint;

public final class PaintDefaults {
    public static int flags;

    private PaintDefaults() {
    }
}
