package roles;

import android.app.role.RoleManager;

/** The SMS role, which makes this app the phone's default SMS app. */
public final class RoleHelper {
    private RoleHelper() {
    }

    /**
     * When this is false, the SMS role cannot be requested on this device.
     */
    public static boolean isRoleAvailable(RoleManager roleManager) {
        return roleManager.isRoleAvailable(RoleManager.ROLE_SMS);
    }

    /**
     * True once this app holds the role, that is, it is the default SMS app.
     */
    public static boolean isRoleHeld(RoleManager roleManager) {
        return roleManager.isRoleHeld(RoleManager.ROLE_SMS);
    }
}
