/* Stand-in: Compose's Rect(offset, size) (DispatchLambda kind 4, compile only). */
package extensions;

public final class CommonExtensions {
    private CommonExtensions() {
    }

    public static geometry.Rect rectOf(long offset, long size) {
        // Throws here; Compose builds the Rect.
        throw new UnsupportedOperationException();
    }
}
