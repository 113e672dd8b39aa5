/*
 * Passes a text callback on to the thread screen according to mode. Only mode 4 does anything: it
 * sends the recipient field's new text to onRecipientTextChanged. Every other mode ignores the
 * text and still returns Unit.
 */
package app.settings;

import com.soltetra.sms.mms.rcs.activities.ThreadActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The thread screen's text callbacks; mode 4: the recipient field's text changed. */
public final class ThreadActivityCallback implements Function1<String, Unit> {
    public final ThreadActivity activity;
    public final int mode;

    public ThreadActivityCallback(ThreadActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public Unit invoke(String text) {
        if (mode == 4) {
            activity.onRecipientTextChanged(text);
        }
        return Unit.INSTANCE;
    }
}
