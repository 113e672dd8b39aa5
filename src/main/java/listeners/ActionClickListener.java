/*
 * Routes a click to an activity action chosen by the kind number. The target, and for kind 7 the
 * argument, are cast to whatever that kind needs. The two-argument constructor leaves the argument
 * null, which suits kinds 0 and 1 because they never read it. Any other kind does nothing.
 */
package listeners;

import android.app.Activity;
import android.app.role.RoleManager;
import android.content.Intent;
import android.provider.Telephony;
import android.view.View;

import app.helpers.ContextHelpers;

import com.soltetra.commons.models.SimpleContact;
import com.soltetra.sms.mms.rcs.activities.MainActivity;
import com.soltetra.sms.mms.rcs.activities.PermissionActivity;
import com.soltetra.sms.mms.rcs.activities.ThreadActivity;

import helpers.VersionUtils;

/**
 * Click actions: kind 0 asks for the SMS role, kind 1 continues to the main screen, kind 7 opens
 * the thread of a tapped contact's first number.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Cast per kind: a PermissionActivity for kinds 0 and 1, any Activity for kind 7.
     */
    public final Object target;
    public final int kind;
    public final Object argument;

    public ActionClickListener(Object target, int kind) {
        this(target, kind, null);
    }

    public ActionClickListener(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                PermissionActivity activity = (PermissionActivity) this.target;
                Intent request;
                // From Android 10 the default SMS app is requested through RoleManager; older
                // versions use the change-default intent that names this package.
                if (VersionUtils.isAtLeastQ()) {
                    request = activity.getSystemService(RoleManager.class).createRequestRoleIntent(RoleManager.ROLE_SMS);
                } else {
                    request = new Intent(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT)
                            .putExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME, activity.getPackageName());
                }
                // The answer comes back to the activity's onActivityResult under its own
                // requestCode.
                activity.startActivityForResult(request, activity.requestCode);
                break;
            }
            case 1: {
                PermissionActivity activity = (PermissionActivity) this.target;
                activity.startActivity(new Intent(activity, MainActivity.class));
                // Finishing takes the permission screen off the back stack, so Back from the main
                // screen does not return to it.
                activity.finish();
                break;
            }
            case 7: {
                Activity activity = (Activity) this.target;
                SimpleContact contact = (SimpleContact) this.argument;
                // Only the contact's first stored number picks the thread; the id looked up for it
                // travels as the thread_id extra.
                String number = contact.getPhoneNumbers().get(0).getValue();
                activity.startActivity(new Intent(activity, ThreadActivity.class)
                        .putExtra("thread_id", ContextHelpers.getThreadIdFor(activity, number)));
                break;
            }
            default:
                break;
        }
    }
}
