/*
 * Editor-action listener for the thread screen. It catches the keyboard's send action and
 * dispatches it through the activity as an Enter key-up event. Any other action returns false and
 * is left to default handling.
 */
package app.settings;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.soltetra.sms.mms.rcs.activities.ThreadActivity;

public final class ThreadEditorActionListener implements TextView.OnEditorActionListener {
    public final ThreadActivity activity;

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        // IME "send" action is turned into a released Enter key
        if (actionId != EditorInfo.IME_ACTION_SEND) {
            return false;
        }
        // Only the key-up half is sent; no matching key-down comes before it.
        this.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        return true;
    }

    public ThreadEditorActionListener(ThreadActivity threadActivity) {
        this.activity = threadActivity;
    }
}
