/* Stand-in: Compose's KeyEvent.key (folded into WrappedValue). No job of the app runs it. */
package key;

public final class KeyEvents {
    /**
     * Raw key code; Compose keeps it in the upper 32 bits.
     */
    public static long keyOf(android.view.KeyEvent event) {
        return event.getKeyCode();
    }
}
