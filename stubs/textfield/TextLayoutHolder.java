/* Stand-in: Compose's TextLayoutResultProxy (layout and window-to-local mapping). */
package textfield;

import text.TextLayout;

public class TextLayoutHolder {
    public TextLayout layout = new TextLayout();

    /**
     * Unchanged here; Compose maps it into local coordinates.
     */
    public long toLocal(long position) {
        return position;
    }
}
