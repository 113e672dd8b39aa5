/*
 * Key listener for the thread screen. It calls the activity's onEnterKeyUp when Enter is released
 * and consumes that event. Every other key, and the Enter key-down, returns false and passes
 * through.
 */
package app.settings;

import android.view.KeyEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.soltetra.sms.mms.rcs.activities.ThreadActivity;

public final class ThreadEnterKeyListener implements View.OnKeyListener {
    public final ThreadActivity activity;

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        // Only react when the Enter key is released
        if (keyCode != KeyEvent.KEYCODE_ENTER || event.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }
        this.activity.onEnterKeyUp();
        return true;
    }

    public ThreadEnterKeyListener(ThreadActivity threadActivity) {
        this.activity = threadActivity;
    }
}
