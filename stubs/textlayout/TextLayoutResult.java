/* Stand-in: Compose's TextLayoutResult (bidi direction, lines, word boundaries). */
package textlayout;

import textstyle.TextDirection;

public class TextLayoutResult {
    public TextDirection getBidiRunDirection(int offset) {
        return TextDirection.Ltr;
    }

    public int getLineForOffset(int offset) {
        return 0;
    }

    /**
     * Empty range at offset, not word edges.
     */
    public long getWordBoundary(int offset) {
        return ((long) offset << 32) | (offset & 0xffffffffL);
    }
}
