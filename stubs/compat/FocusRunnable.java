/* Stand-in: androidx.core's SoftwareKeyboardControllerCompat focus runnable (folded into WrappedValue). No job of the app runs it. */
package compat;

import android.view.View;

public final class FocusRunnable implements Runnable {
    public FocusRunnable(View view, int kind) {
    }

    @Override
    public void run() {
    }
}
