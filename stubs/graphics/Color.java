/* Stand-in: Compose's Color (a packed long); compile only: a DispatchLambda kind that no job of the app runs. */
package graphics;

public final class Color {
    public static final long UNSPECIFIED = 16L;
    public final long value;

    public Color(long value) {
        this.value = value;
    }

    public static float alpha(long color) {
        throw new UnsupportedOperationException();
    }

    public static long withAlpha(float alpha, long color) {
        throw new UnsupportedOperationException();
    }
}
