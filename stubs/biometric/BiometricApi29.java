/* Stand-in: androidx.biometric's BiometricManager.Api29Impl, handing on to the platform BiometricManager. No job of
   the app runs it yet. */
package biometric;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;

public final class BiometricApi29 {
    private BiometricApi29() {
    }

    public static BiometricManager createBiometricManager(Context context) {
        return context.getSystemService(BiometricManager.class);
    }

    @SuppressWarnings("deprecation")
    public static int canAuthenticate(BiometricManager manager) {
        return manager.canAuthenticate();
    }
}
