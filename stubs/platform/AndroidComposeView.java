/* Stand-in: Compose's AndroidComposeView (placement scope and key dispatch). */
package platform;

import android.view.KeyEvent;

import layout.PlacementScope;

public class AndroidComposeView {
    public PlacementScope getPlacementScope() {
        return new PlacementScope();
    }

    public static Object handleKeyEvent(AndroidComposeView view, KeyEvent event) {
        return Boolean.FALSE;
    }
}
