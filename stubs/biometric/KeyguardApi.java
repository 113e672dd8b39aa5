/* Stand-in: androidx.biometric's KeyguardUtils, handing on to the platform KeyguardManager. No job of the app runs it
   yet. */
package biometric;

import android.app.KeyguardManager;
import android.content.Context;

public final class KeyguardApi {
    private KeyguardApi() {
    }

    public static KeyguardManager getKeyguardManager(Context context) {
        return context.getSystemService(KeyguardManager.class);
    }

    public static boolean isDeviceSecure(KeyguardManager manager) {
        return manager.isDeviceSecure();
    }
}
