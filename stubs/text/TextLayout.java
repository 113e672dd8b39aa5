/* Stand-in: Compose's TextLayoutResult (lines and paragraphs). */
package text;

public class TextLayout {
    public ParagraphInfo paragraphs = new ParagraphInfo();

    public int getLineForOffset(int offset) {
        return 0;
    }

    public float getLineLeft(int line) {
        return 0f;
    }

    public float getLineRight(int line) {
        return 0f;
    }
}
