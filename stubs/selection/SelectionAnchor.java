/* Stand-in: Compose's Selection.AnchorInfo (direction, offset, selectable id). */
package selection;

import textstyle.TextDirection;

/**
 * Identity equality, unlike Compose's data class AnchorInfo.
 */
public class SelectionAnchor {
    public final TextDirection direction;
    public final int offset;
    public final long selectableId;

    public SelectionAnchor(TextDirection direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }
}
