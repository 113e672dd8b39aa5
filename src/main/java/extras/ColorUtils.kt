package extras

import android.graphics.Color

/**
 * In alpha, 50 % gives 127 by integer division; percents are clamped to 0..100.
 */
object ColorUtils {
    /** The colour with its alpha set to [percent] % of opaque. */
    @JvmStatic
    fun alpha(color: Int, percent: Int): Int =
        Color.argb(percent.coerceIn(0, 100) * 255 / 100, Color.red(color), Color.green(color), Color.blue(color))

    /** Black or white, whichever reads better on the colour. */
    @JvmStatic
    fun contrast(color: Int): Int {
        // Pure yellow gives 0.886, so black; pure blue gives 0.114, so white.
        val luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255
        return if (luminance > 0.5) Color.BLACK else Color.WHITE
    }
}
