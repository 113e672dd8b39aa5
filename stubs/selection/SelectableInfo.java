/* Stand-in: Compose's SelectableInfo (offsets, text layout, anchorForOffset). */
package selection;

public class SelectableInfo {
    public int startOffset;
    public int endOffset;
    public int previousOffset;
    public Object textLayout;

    public SelectionAnchor anchorForOffset(int offset) {
        // Null direction and id 0, not the text's direction and selectable id.
        return new SelectionAnchor(null, offset, 0L);
    }
}
