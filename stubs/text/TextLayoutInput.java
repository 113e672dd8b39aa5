/* Stand-in: Compose's TextLayoutInput and its TextStyle; compile only: a DispatchLambda kind that no job of the app runs. */
package text;

public class TextLayoutInput {
    public Style style;
    public int overflow;

    public static class Style {
        public SpanStyle spanStyle;

        public long getColor() {
            throw new UnsupportedOperationException();
        }
    }
}
