package app.platform;

import android.os.Build;

/** Android versions the app checks. */
public final class SdkVersions {
    /**
     * Private because the class holds only static checks and is never instantiated.
     */
    private SdkVersions() {
    }

    /** Android 10 (API 29) or newer. */
    public static boolean isModernSdk() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
