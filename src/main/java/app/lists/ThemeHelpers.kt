package app.lists

import android.content.Context
import android.util.TypedValue
import colors.ColorExtensions

object ThemeHelpers {
    /** The app's primary colour (the attachment remove button's background). */
    @JvmStatic
    fun tint(context: Context): Int = ColorExtensions.getProperPrimaryColor(context)

    /** The theme's primary text colour, for row icons. */
    @JvmStatic
    fun iconTint(context: Context): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(android.R.attr.textColorPrimary, value, true)
        // The attribute may point to a color resource, read through getColor, or carry the color
        // inline in data.
        return if (value.resourceId != 0) context.getColor(value.resourceId) else value.data
    }
}
