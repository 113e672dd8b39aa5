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

    public SenderLongClickListener(ThreadActivity threadActivity, ToolbarBinding toolbarBinding, int i) {
        this.mode = i;
        this.activity = threadActivity;
        this.binding = toolbarBinding;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        switch (this.mode) {
            case 0:
                int i = ThreadActivity.STABLE;
                ThreadActivity this$0 = this.activity;
                KotlinIntrinsics.requireParameter(this$0, "this$0");
                ToolbarBinding this_apply = this.binding;
                KotlinIntrinsics.requireParameter(this_apply, "$this_apply");
                MyTextView senderName = (MyTextView) this_apply.senderName;
                KotlinIntrinsics.requireValue(senderName, "senderName");
                ContextUtils.copyToClipboard(this$0, TextViewUtils.getValue(senderName));
                // Returning true consumes the long press so no click follows.
                return true;
            default:
                int i2 = ThreadActivity.STABLE;
                ThreadActivity this$02 = this.activity;
                KotlinIntrinsics.requireParameter(this$02, "this$0");
                ToolbarBinding this_apply2 = this.binding;
                KotlinIntrinsics.requireParameter(this_apply2, "$this_apply");
                MyTextView senderNumber = (MyTextView) this_apply2.senderNumber;
                KotlinIntrinsics.requireValue(senderNumber, "senderNumber");
                ContextUtils.copyToClipboard(this$02, TextViewUtils.getValue(senderNumber));
                return true;
        }
    }
}
