/* Stand-in: androidx.core's SoftwareKeyboardControllerCompat API-30 impl (folded into WrappedValue). No job of the app runs it. */
package compat;

import android.view.View;
import android.view.WindowInsetsController;

public final class KeyboardControllerImpl {
    public View view;
    public WindowInsetsController insetsController;

    public KeyboardControllerImpl(int kind, View view) {
    }
}
