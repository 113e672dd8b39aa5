/* Stand-in: Compose's Selection (start, end, handles crossed). */
package selection;

/**
 * Identity equality, unlike Compose's data class.
 */
public class Selection {
    public final SelectionAnchor start;
    public final SelectionAnchor end;
    public final boolean handlesCrossed;

    public Selection(SelectionAnchor start, SelectionAnchor end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }
}
