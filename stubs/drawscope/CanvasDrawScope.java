/* Stand-in: Compose UI's CanvasDrawScope with its DrawParams, the fields ComponentHolder kind 22 reads and writes. No
   job of the app runs it. */
package drawscope;

import graphics.Canvas;
import unit.Density;
import unit.LayoutDirection;

public final class CanvasDrawScope {
    public final DrawParams drawParams = new DrawParams();

    public static final class DrawParams {
        /**
         * Both start null here; Compose starts them at an empty canvas and a default density.
         */
        public Canvas canvas;
        public Density density;
        public LayoutDirection layoutDirection = LayoutDirection.Ltr;
        public long size;
    }
}
