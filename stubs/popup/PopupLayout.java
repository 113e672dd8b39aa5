/* Stand-in: Compose's PopupLayout (parent coordinates and content size). */
package popup;

import layout.Coordinates;

public class PopupLayout {
    public Coordinates parentCoordinates;
    public Object popupContentSize;

    public static Coordinates getParentCoordinates(PopupLayout layout) {
        return layout.parentCoordinates;
    }

    public Object getPopupContentSize_bOM6tXw() {
        return popupContentSize;
    }
}
