package extensions;

import android.graphics.Color;

import app.ui.bindings.ColorPickerBinding;
import viewutils.ImageViewExtensions;

/** Moves the colour picker's cursors and preview to a colour (LambdaTask kind 28). */
public final class ColorPickerUtils {
    private ColorPickerUtils() {
    }

    /** Places the saturation/value cursor and the hue cursor for the colour. */
    public static void updateSliders(ColorPickerBinding binding, float[] hsv) {
        // Both cursors read the same array: hsv[0] is the hue, hsv[1] and hsv[2] are saturation
        // and value.
        app.colorpicker.ColorPickerUtils.positionSaturationThumb(binding, hsv);
        app.colorpicker.ColorPickerUtils.positionHueThumb(binding, hsv);
    }

    /** Sets the square's hue and fills the new-colour preview. */
    public static void updatePreview(ColorPickerBinding binding, float[] hsv) {
        binding.colorPicker.setHue(hsv[0]);
        // The stroke is transparent, so the preview shows only the fill.
        ImageViewExtensions.setFillWithStroke(binding.newColor, Color.HSVToColor(hsv), Color.TRANSPARENT);
    }
}
