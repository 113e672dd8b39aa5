package colors

import android.content.Context
import android.util.TypedValue

object ColorExtensions {
    /** The primary color of the context's theme, or of the app's theme for a context without one. */
    @JvmStatic
    fun getProperPrimaryColor(context: Context): Int {
        val value = TypedValue()
        // Theme 0 means the manifest names no theme, so there is nothing to fall back to.
        if (!context.theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true)
            && context.applicationInfo.theme != 0
        ) {
            // An application context keeps the platform theme; the manifest's theme holds the color.
            val theme = context.resources.newTheme()
            theme.applyStyle(context.applicationInfo.theme, true)
            theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true)
        }
        // If neither theme resolves the attribute, value.data stays 0.
        return value.data
    }
}
