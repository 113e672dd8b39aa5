/* Stand-in: Compose foundation's platform default bring-into-view parent (an internal), which
   ThemeUtils.requestBringIntoView falls back on. No job of the app runs it. */
package relocation;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.DelegatableNode;

import kotlin.jvm.functions.Function0;

public final class DefaultBringIntoViewParent implements BringIntoViewParent {
    public DefaultBringIntoViewParent(DelegatableNode node) {
    }

    @Override
    public void bringChildIntoView(LayoutCoordinates childCoordinates, Function0<Rect> boundsProvider) {
        // Throws here; Compose's default asks the host view to show the rect.
        throw new UnsupportedOperationException("Compose internal stand-in");
    }
}
