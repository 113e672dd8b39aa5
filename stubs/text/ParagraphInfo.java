/* Stand-in: Compose's MultiParagraph (line tops and bottoms). */
package text;

public class ParagraphInfo {
    /**
     * Fixed 0 here; Compose gives the laid-out line's top.
     */
    public float getLineTop(int line) {
        return 0f;
    }

    public float getLineBottom(int line) {
        return 0f;
    }
}
