/*
 * Checks with Robolectric where the launcher and the permission screen lead, depending on the SMS
 * role reported by the application's shadow RoleManager. SplashActivity is expected to finish
 * during setup and start PermissionActivity while the role is only available, and MainActivity
 * once it is held. PermissionActivity keeps its continue button disabled at first and is expected
 * to finish and open MainActivity only after a role request returns RESULT_OK with its own request
 * code. Checking the toggle also enables continue, and pressing continue opens MainActivity.
 */
package com.soltetra.sms.mms.rcs.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.role.RoleManager;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowRoleManager;

/** The launcher routes on by the SMS role; the permission screen moves on only on a granted request. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Marks ROLE_SMS as available but not held on the application-wide RoleManager shadow, so
     * tests choose when the role becomes held; it is called before any activity is built.
     */
    private static ShadowRoleManager roles() {
        ShadowRoleManager shadow = org.robolectric.shadow.api.Shadow.extract(
                RuntimeEnvironment.getApplication().getSystemService(RoleManager.class));
        shadow.addAvailableRole(RoleManager.ROLE_SMS);
        return shadow;
    }

    /**
     * Builds a fresh SplashActivity on every call, so it reads the current role state; if the
     * splash starts nothing, getNextStartedActivity returns null and the chained call fails the
     * test.
     */
    private static String startedBySplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void splashOpensTheMainScreenOnlyWhenTheSmsRoleIsHeld() {
        ShadowRoleManager roles = roles();
        assertEquals(PermissionActivity.class.getName(), startedBySplash());
        // The role is made held only after the first splash, so the same test covers both routes.
        roles.addHeldRole(RoleManager.ROLE_SMS);
        assertEquals(MainActivity.class.getName(), startedBySplash());
    }

    @Test
    public void permissionScreenMovesOnOnlyOnAGrantedRoleRequest() {
        roles();
        ActivityController<PermissionActivity> controller = Robolectric.buildActivity(PermissionActivity.class).setup();
        PermissionActivity activity = controller.get();
        ShadowActivity shadow = shadowOf(activity);
        // Before any role request the continue button must be disabled.
        assertFalse(activity.getBinding().continueButton.isEnabled());

        activity.getBinding().grantButton.performClick();
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, request.intent.getAction());
        // Clears the queue so later getNextStartedActivity calls see only what the role results
        // cause.
        shadow.clearNextStartedActivities();

        // A cancelled request leaves the screen open and starts nothing.
        shadow.receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertFalse(activity.isFinishing());
        assertNull(shadow.getNextStartedActivity());

        // RESULT_OK under a request code one off from the real one must be ignored, so a success
        // alone is not enough.
        activity.onActivityResult(request.requestCode + 1, Activity.RESULT_OK, new Intent());
        assertFalse(activity.isFinishing());

        // Only the matching request code with RESULT_OK finishes the screen and opens
        // MainActivity.
        shadow.receiveResult(request.intent, Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void permissionToggleEnablesContinueWhichOpensTheMainScreen() {
        // roles() is not called here, so the toggle path is checked without any role set up.
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        activity.getBinding().toggle.setChecked(true);
        assertTrue(activity.getBinding().continueButton.isEnabled());
        activity.getBinding().continueButton.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
