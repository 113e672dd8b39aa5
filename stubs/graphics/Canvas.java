/* Stand-in: Compose UI's graphics Canvas, which ComponentHolder kind 22 only holds and DispatchLambda kind 4 draws on. No job of the app runs it. */
package graphics;

public interface Canvas {
    void drawPath(Object path, dialogs.SharedWriter paint);

    void save();

    void restore();

    void clipRect(geometry.Rect rect, int clipOp);
}
