package app.settings;

import android.view.View;

import app.ui.bindings.ToolbarBinding;
import extensions.ContextUtils;
import runtime.KotlinIntrinsics;
import text.TextViewUtils;

import com.soltetra.commons.views.MyTextView;
import com.soltetra.sms.mms.rcs.activities.ThreadActivity;

/**
 * Long press on the toolbar copies the sender's name (mode 0) or number (any other mode) to the
 * clipboard.
 */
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
                KotlinIntrinsics.requireParameter(this.activity, "this$0");
                KotlinIntrinsics.requireParameter(this.binding, "$this_apply");
                MyTextView senderName = (MyTextView) this.binding.senderName;
                KotlinIntrinsics.requireValue(senderName, "senderName");
                ContextUtils.copyToClipboard(this.activity, TextViewUtils.getValue(senderName));
                // Returning true consumes the long press so no click follows.
                return true;
            default:
                KotlinIntrinsics.requireParameter(this.activity, "this$0");
                KotlinIntrinsics.requireParameter(this.binding, "$this_apply");
                MyTextView senderNumber = (MyTextView) this.binding.senderNumber;
                KotlinIntrinsics.requireValue(senderNumber, "senderNumber");
                ContextUtils.copyToClipboard(this.activity, TextViewUtils.getValue(senderNumber));
                return true;
        }
    }
}
