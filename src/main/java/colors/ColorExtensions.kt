package colors

import android.content.Context
import android.util.TypedValue

object ColorExtensions {
    /** The theme's primary color. */
    @JvmStatic
    fun getProperPrimaryColor(context: Context): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true)
        return value.data
    }
}
