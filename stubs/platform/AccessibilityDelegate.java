/* Stand-in: Compose's AndroidComposeViewAccessibilityDelegateCompat. */
package platform;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import accessibility.AccessibilityNodeWrapper;
import node.LayoutNode;
import semantics.Handle;

public class AccessibilityDelegate {
    public View view;
    public int focusedId;
    public AccessibilityNodeWrapper nodeWrapper;
    public final SparseArray<Handle> horizontalRanges = new SparseArray<>();
    public final SparseArray<Handle> verticalRanges = new SparseArray<>();

    public int toVirtualId(int id) {
        return id;
    }

    /**
     * Always empty here; Compose's delegate returns the screen's current semantics nodes.
     */
    public Map<Integer, ItemInfo> getNodes() {
        return new HashMap<>();
    }

    public Rect getBoundsInScreen(ItemInfo node) {
        return new Rect();
    }

    public void notifySubtreeChanged(LayoutNode node) {
    }
}
