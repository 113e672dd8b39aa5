/*
 * Lowercases the MIME type first, so "IMAGE/PNG" counts as an image.
 */
package prefs

object MimeTypes {
    @JvmStatic
    fun isImage(mimetype: String): Boolean = mimetype.lowercase().startsWith("image")
}
