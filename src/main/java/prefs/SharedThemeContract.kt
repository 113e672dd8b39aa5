package prefs

import android.net.Uri

/** The content provider that holds the theme shared between the maker's apps. */
object SharedThemeContract {
    /**
     * This must match the authority the sharing provider declares, or queries find no provider.
     */
    const val AUTHORITY = "com.soltetra.commons.provider"

    @JvmField
    val CONTENT_URI: Uri = Uri.parse("content://$AUTHORITY/themes")
}
