/* Stand-in: Compose's MultiParagraph (paint with a brush or a colour); compile only: a DispatchLambda kind that no job of the app runs. */
package text;

public class MultiParagraph {
    public float width;
    public float height;
    public boolean didExceedMaxLines;

    public static void paintWithBrush(MultiParagraph paragraph, graphics.Canvas canvas, graphics.Brush brush, float alpha,
                                      graphics.Shadow shadow, style.TextDecoration decoration, drawing.DrawStyle drawStyle) {
        throw new UnsupportedOperationException();
    }

    public static void paintWithColor(MultiParagraph paragraph, graphics.Canvas canvas, long color,
                                      graphics.Shadow shadow, style.TextDecoration decoration, drawing.DrawStyle drawStyle) {
        throw new UnsupportedOperationException();
    }
}
