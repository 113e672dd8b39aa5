/* Stand-in: Compose's selection Handle enum. */
package textfield;

public enum HandleType {
    Cursor,
    SelectionStart,
    SelectionEnd
}
