package commons

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import colors.ColorExtensions
import com.soltetra.sms.mms.rcs.R

/**
 * A helper bound to a context; [kind] tells its role. Kind 13 draws contact letter avatars. Kind 16 is the
 * fingerprint helper and kind 23's injector that ComponentHolder's biometric check holds: they only keep the context.
 */
class ContextHelper(val context: Context, val kind: Int, val flag: Boolean) {
    constructor(context: Context, kind: Int) : this(context, kind, false)

    /** A round avatar in the primary color with the first letter of [name]. */
    fun getContactLetterIcon(name: String): Bitmap {
        val size = context.resources.getDimensionPixelSize(R.dimen.normal_icon_size)
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val circle = Paint(Paint.ANTI_ALIAS_FLAG)
        circle.color = ColorExtensions.getProperPrimaryColor(context)
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, circle)
        val text = Paint(Paint.ANTI_ALIAS_FLAG)
        text.color = Color.WHITE
        text.textSize = size / 2f
        text.textAlign = Paint.Align.CENTER
        val letter = name.trim().take(1).uppercase()
        canvas.drawText(letter, size / 2f, size / 2f - (text.descent() + text.ascent()) / 2, text)
        return bitmap
    }
}
