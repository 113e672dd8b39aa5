package app.settings;

import android.view.KeyEvent;
import android.widget.TextView;

import activities.BaseActivity;
import runtime.KotlinIntrinsics;

import com.soltetra.sms.mms.rcs.activities.ThreadActivity;

/**
 * Maps the keyboard action to the same path as a hardware Enter key.
 */
public final class ThreadEditorActionListener implements TextView.OnEditorActionListener {
    public final ThreadActivity activity;

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int i2 = ThreadActivity.STABLE;
        BaseActivity this$0 = this.activity;
        KotlinIntrinsics.requireParameter(this$0, "this$0");
        // IME "send" action is turned into a released Enter key
        if (i != 4) {
            return false;
        }
        // Action 1 is ACTION_UP and 66 is KEYCODE_ENTER, matching what ThreadEnterKeyListener
        // accepts.
        this$0.dispatchKeyEvent(new KeyEvent(1, 66));
        return true;
    }

    public ThreadEditorActionListener(ThreadActivity threadActivity) {
        this.activity = threadActivity;
    }
}
