package common

import android.graphics.Color
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlin.math.roundToInt

/** Colour helpers of the app's theming. */
object ColorUtils {
    /** The colour with its alpha multiplied by [factor]. */
    @JvmStatic
    fun adjustAlpha(factor: Float, color: Int): Int {
        // E.g. factor 0.5 on alpha 200 gives 100. The colour channels are kept.
        val alpha = (Color.alpha(color) * factor).roundToInt()
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color))
    }

    /** Dark grey on light colours, white on dark ones. */
    @JvmStatic
    fun getContrastColor(color: Int): Int {
        // Rec. 601 luma weights. Yellow (255, 255, 0) gives 0.886 and gets dark grey; pure red
        // gives 0.299 and gets white.
        val luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255
        return if (luminance > 0.5) DARK_GREY else Color.WHITE
    }

    /** The colour made lighter by [factor] percent. */
    @JvmStatic
    fun lightenColor(color: Int, factor: Int): Int {
        val hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)
        // The percent is added to the HSV value and capped at 1, e.g. 0.6 lightened by 20 gives
        // 0.8. Hue, saturation and alpha stay.
        hsv[2] = (hsv[2] + factor / 100f).coerceAtMost(1f)
        return Color.HSVToColor(Color.alpha(color), hsv)
    }

    /**
     * remember keeps one source across recompositions.
     */
    @Composable
    @JvmStatic
    fun rememberInteractionSource(): MutableInteractionSource = remember { MutableInteractionSource() }

    private const val DARK_GREY = -13421773
}
