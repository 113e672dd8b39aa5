package sdk;

import android.os.Build;

/** Platform checks of the send path. */
public final class SdkChecks {
    private SdkChecks() {
    }

    /** From Android 12 on, a PendingIntent must say whether it is mutable. */
    public static boolean requiresMutableFlag() {
        // S is API 31, which is Android 12. Below it, the flag is not required.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }
}
