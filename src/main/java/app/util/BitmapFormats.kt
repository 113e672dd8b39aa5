package app.util

import android.graphics.Bitmap

object BitmapFormats {
    /** The bitmap format a file's extension names: png, webp, else jpeg. */
    @JvmStatic
    fun compressFormatOf(path: String): Bitmap.CompressFormat = when (path.substringAfterLast('.', "").lowercase()) {
        "png" -> Bitmap.CompressFormat.PNG
        "webp" -> @Suppress("DEPRECATION") Bitmap.CompressFormat.WEBP
        else -> Bitmap.CompressFormat.JPEG
    }
}
