/* Stand-in: Compose foundation's internal BringIntoViewParent, which ThemeUtils.requestBringIntoView
   asks to bring a child's rect into view. No job of the app runs it. */
package relocation;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function0;

public interface BringIntoViewParent {
    void bringChildIntoView(LayoutCoordinates childCoordinates, Function0<Rect> boundsProvider);
}
