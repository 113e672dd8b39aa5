/* Stand-in: androidx.biometric's BiometricManager.Api30Impl, handing on to the platform BiometricManager. No job of
   the app runs it yet. */
package biometric;

import android.hardware.biometrics.BiometricManager;

public final class BiometricApi30 {
    private BiometricApi30() {
    }

    public static int canAuthenticate(BiometricManager manager, int authenticators) {
        return manager.canAuthenticate(authenticators);
    }
}
