/* Stand-in: Compose's TextForegroundStyle; compile only: a DispatchLambda kind that no job of the app runs. */
package style;

public interface ForegroundStyle {
    graphics.Brush getBrush();

    float getAlpha();

    long getColor();
}
