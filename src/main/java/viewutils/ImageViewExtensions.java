/*
 * Draws round colour swatches for ImageViews. setFillWithStroke builds an oval GradientDrawable in
 * the fill colour and sets it on the view. Its outline is black or white, whichever stands out
 * from the given background colour, as chosen by contrastColor.
 */
package viewutils;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

/** Round colour swatches: the fill colour with a thin stroke that stands out from the background. */
public final class ImageViewExtensions {
    private ImageViewExtensions() {
    }

    public static void setFillWithStroke(ImageView view, int fillColor, int backgroundColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(fillColor);
        // The stroke is the display density rounded, and never under one pixel: a density of 0.75
        // gives 1 and 2.625 gives 3.
        int strokeWidth = Math.max(1, Math.round(view.getResources().getDisplayMetrics().density));
        drawable.setStroke(strokeWidth, contrastColor(backgroundColor));
        view.setImageDrawable(drawable);
    }

    private static int contrastColor(int color) {
        // This is weighted brightness from 0 to 1. White gives 1.0, so the outline is black. Pure
        // red gives 0.299, so the outline is white.
        double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return luminance > 0.5 ? Color.BLACK : Color.WHITE;
    }
}
