/* Stand-in: Compose's TextLayoutResult; compile only: a DispatchLambda kind that no job of the app runs. */
package text;

public class TextLayoutResult {
    public TextLayoutInput layoutInput;
    public long size;
    public MultiParagraph multiParagraph;

    public Object getPathForRange(int start, int end) {
        throw new UnsupportedOperationException();
    }
}
