/* Stand-in: androidx.core's AccessibilityNodeInfoCompat wrapper (its platform info). */
package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public class AccessibilityNodeWrapper {
    public AccessibilityNodeInfo info;
}
