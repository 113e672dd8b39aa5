/* Stand-in: androidx.core's FingerprintManagerCompat.Api23Impl, handing on to the platform FingerprintManager. No job
   of the app runs it yet. */
package fingerprint;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

@SuppressWarnings("deprecation")
public final class FingerprintApi {
    private FingerprintApi() {
    }

    public static Object getFingerprintManager(Context context) {
        // No FEATURE_FINGERPRINT check first here, unlike androidx.
        return context.getSystemService(FingerprintManager.class);
    }

    public static boolean isHardwareDetected(Object manager) {
        return ((FingerprintManager) manager).isHardwareDetected();
    }

    public static boolean hasEnrolledFingerprints(Object manager) {
        return ((FingerprintManager) manager).hasEnrolledFingerprints();
    }
}
