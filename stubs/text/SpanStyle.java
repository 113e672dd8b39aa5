/* Stand-in: Compose's SpanStyle; compile only: a DispatchLambda kind that no job of the app runs. */
package text;

public class SpanStyle {
    public style.TextDecoration textDecoration;
    public style.ForegroundStyle textForegroundStyle;
    public graphics.Shadow shadow;
    public drawing.DrawStyle drawStyle;
}
