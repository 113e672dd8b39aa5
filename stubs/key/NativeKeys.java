/* Stand-in: Compose's Key(nativeKeyCode) (folded into WrappedValue). No job of the app runs it. */
package key;

public final class NativeKeys {
    public static long fromKeyCode(int keyCode) {
        return keyCode;
    }
}
