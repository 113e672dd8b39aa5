/*
 * Long-click handler for the thread screen's toolbar. It copies the sender's name (mode 0) or the
 * sender's number (any other mode) from the ToolbarBinding to the clipboard through
 * ContextUtils.copyToClipboard. It always returns true, so the long click is consumed.
 */
package app.settings;

import android.view.View;

import app.ui.bindings.ToolbarBinding;
import extensions.ContextUtils;
import kotlin.jvm.internal.Intrinsics;
import text.TextViewUtils;

import com.soltetra.commons.views.MyTextView;
import com.soltetra.sms.mms.rcs.activities.ThreadActivity;

public final class SenderLongClickListener implements View.OnLongClickListener {
    public final int mode;
    public final ThreadActivity activity;
    public final ToolbarBinding binding;

    public SenderLongClickListener(ThreadActivity threadActivity, ToolbarBinding toolbarBinding, int mode) {
        this.mode = mode;
        this.activity = threadActivity;
        this.binding = toolbarBinding;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                // The binding field is cast to MyTextView and its text is read with
                // TextViewUtils.getValue. The null checks above and below throw before the copy if
                // the activity, the binding or the view is null.
                MyTextView senderName = (MyTextView) this.binding.senderName;
                Intrinsics.checkNotNullExpressionValue(senderName, "senderName");
                ContextUtils.copyToClipboard(this.activity, TextViewUtils.getValue(senderName));
                return true;
            default:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                // Same steps as mode 0, but reading senderNumber instead of senderName.
                MyTextView senderNumber = (MyTextView) this.binding.senderNumber;
                Intrinsics.checkNotNullExpressionValue(senderNumber, "senderNumber");
                ContextUtils.copyToClipboard(this.activity, TextViewUtils.getValue(senderNumber));
                return true;
        }
    }
}
