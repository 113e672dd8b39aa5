/*
 * One checked-change listener that serves several kinds. Only kind 2 acts, and for that kind the
 * target must be a PermissionActivity.
 */
package toggles;

import android.widget.CompoundButton;

import com.soltetra.sms.mms.rcs.activities.PermissionActivity;

/** Checked-change actions: kind 2 is the permission screen's toggle, which enables continue. */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final int kind;

    public CheckedChangeListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (this.kind == 2) {
            PermissionActivity activity = (PermissionActivity) this.target;
            // The toggle's state is kept on the activity and mirrored on the continue button:
            // enabled at full opacity when on, disabled and dimmed to 0.6 when off.
            activity.roleGranted = isChecked;
            activity.getBinding().continueButton.setEnabled(isChecked);
            activity.getBinding().continueButton.setAlpha(isChecked ? 1.0F : 0.6F);
        }
    }
}
