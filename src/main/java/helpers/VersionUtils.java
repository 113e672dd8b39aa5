/*
 * True when the device runs API level 29 (Android 10) or newer.
 */
package helpers;

import android.os.Build;

public final class VersionUtils {
    private VersionUtils() {
    }

    public static boolean isAtLeastQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
