/* Stand-in: Compose's TextForegroundStyle.Unspecified; compile only: a DispatchLambda kind that no job of the app runs. */
package style;

public final class UnspecifiedStyle implements ForegroundStyle {
    public static final UnspecifiedStyle INSTANCE = new UnspecifiedStyle();

    public graphics.Brush getBrush() {
        return null;
    }

    public float getAlpha() {
        return Float.NaN;
    }

    public long getColor() {
        return graphics.Color.UNSPECIFIED;
    }
}
