/* Stand-in: Compose's KeyEvent value class (folded into WrappedValue). No job of the app runs it. */
package key;

public final class KeyEventWrapper {
    /**
     * Drops the event, unlike Compose, which keeps it.
     */
    public KeyEventWrapper(android.view.KeyEvent event) {
    }
}
