// Stand-in: Compose's colour functions under an obfuscated name, on packed colours: b = Color(r, g, b,
// alpha, colorSpace), m = compositeOver, C = toArgb.
package p0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.toArgb

object K_2 {
    @JvmStatic
    fun b(red: Float, green: Float, blue: Float, alpha: Float, space: ColorSpace): Long =
        Color(red, green, blue, alpha, space).value.toLong()

    @JvmStatic
    fun m(front: Long, back: Long): Long = Color(front.toULong()).compositeOver(Color(back.toULong())).value.toLong()

    @JvmStatic
    fun C(color: Long): Int = Color(color.toULong()).toArgb()
}
