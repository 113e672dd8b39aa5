package listeners;

import android.app.role.RoleManager;
import android.content.Intent;
import android.provider.Telephony;
import android.view.View;

import com.soltetra.sms.mms.rcs.activities.MainActivity;
import com.soltetra.sms.mms.rcs.activities.PermissionActivity;

import helpers.VersionUtils;

/** Click actions: kind 0 asks for the SMS role, kind 1 continues to the main screen. */
public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActionClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                PermissionActivity activity = (PermissionActivity) this.target;
                Intent request;
                if (VersionUtils.isAtLeastQ()) {
                    request = activity.getSystemService(RoleManager.class).createRequestRoleIntent(RoleManager.ROLE_SMS);
                } else {
                    request = new Intent(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT)
                            .putExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME, activity.getPackageName());
                }
                activity.startActivityForResult(request, activity.requestCode);
                break;
            }
            case 1: {
                PermissionActivity activity = (PermissionActivity) this.target;
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
                break;
            }
            default:
                break;
        }
    }
}
