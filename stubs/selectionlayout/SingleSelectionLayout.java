/* Stand-in: Compose's SingleSelectionLayout. */
package selectionlayout;

public class SingleSelectionLayout {
    public boolean isStartHandle;
    public Object info;

    /**
     * Fixed 0, not computed from handle positions.
     */
    public int getCrossStatus() {
        return 0;
    }
}
