/* Stand-in: androidx.core's WindowInsetsControllerCompat under an obfuscated name, handing on to the
   real one: l0/k0 set light status/navigation bars, V/U tell whether they are light. */
package C1;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

public final class K0_2 {
    public final K0_2 a = this;
    private final WindowInsetsControllerCompat controller;

    public K0_2(Window window, View view) {
        controller = new WindowInsetsControllerCompat(window, view);
    }

    public void l0(boolean light) {
        controller.setAppearanceLightStatusBars(light);
    }

    public void k0(boolean light) {
        controller.setAppearanceLightNavigationBars(light);
    }

    public boolean V() {
        return controller.isAppearanceLightStatusBars();
    }

    public boolean U() {
        return controller.isAppearanceLightNavigationBars();
    }
}
