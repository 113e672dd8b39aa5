package app.settings;

import android.view.KeyEvent;
import android.view.View;

import runtime.KotlinIntrinsics;

import com.soltetra.sms.mms.rcs.activities.ThreadActivity;

/**
 * Sends on Enter release only; Enter down is left unconsumed for default handling.
 */
public final class ThreadEnterKeyListener implements View.OnKeyListener {
    public final ThreadActivity activity;

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        int i2 = ThreadActivity.STABLE;
        ThreadActivity this$0 = this.activity;
        KotlinIntrinsics.requireParameter(this$0, "this$0");
        // Only react when the Enter key is released
        if (i != 66 || keyEvent.getAction() != 1) {
            return false;
        }
        this$0.onEnterKeyUp();
        return true;
    }

    public ThreadEnterKeyListener(ThreadActivity threadActivity) {
        this.activity = threadActivity;
    }
}
