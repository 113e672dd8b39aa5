/* Stand-in: androidx.biometric's PackageUtils. No job of the app runs it yet. */
package biometric;

import android.content.pm.PackageManager;

public final class PackageFeatures {
    private PackageFeatures() {
    }

    public static boolean hasFingerprint(PackageManager packageManager) {
        return packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT);
    }
}
