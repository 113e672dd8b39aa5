package helpers

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import app.actions.ImageCompressor
import java.io.File

/**
 * Shrinks the image at [uri] to at most [limit] bytes in the compressor's cache folder and hands
 * the new file's uri (null when it fails) to [callback]. [strong] (limits under 1 MiB) halves the
 * size first. Runs off the main thread.
 */
class CompressTask(
    val compressor: ImageCompressor,
    val uri: Uri,
    val limit: Long,
    val strong: Boolean,
    val callback: (Uri?) -> Unit,
) : () -> Unit {
    override fun invoke() {
        callback(
            try {
                compress()
            } catch (e: Exception) {
                // Any failure, including I/O, reaches the callback as null; the callback runs on
                // this same thread.
                null
            }
        )
    }

    private fun compress(): Uri? {
        val name = uri.lastPathSegment?.substringAfterLast('/') ?: "image.jpg"
        val source = File(compressor.cacheDir, "source_$name")
        compressor.contentResolver.openInputStream(uri)?.use { input ->
            source.outputStream().use { input.copyTo(it) }
        } ?: return null
        // Already small enough: the original uri is returned, not the copy.
        if (source.length() <= limit) {
            source.delete()
            return uri
        }
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(source.absolutePath, bounds)
        val divisor = if (strong) 2 else 1
        // For example, 4000x3000 with strong passes 2000x1500 as the target.
        var bitmap = ImageCompressor.decodeSampledBitmap(compressor, source, bounds.outWidth / divisor, bounds.outHeight / divisor)
        bitmap = ImageCompressor.rotateBitmap(source, bitmap)
        var quality = 90
        var file = ImageCompressor.saveCompressed(compressor, File(compressor.cacheDir, name), bitmap, Bitmap.CompressFormat.JPEG, quality)
        // Quality steps 90, 80 … 10, at most nine saves, each overwriting the same file.
        while (file.length() > limit && quality > 10) {
            quality -= 10
            file = ImageCompressor.saveCompressed(compressor, file, bitmap, Bitmap.CompressFormat.JPEG, quality)
        }
        source.delete()
        // Still over the limit at quality 10 gives null.
        if (file.length() > limit) return null
        return Uri.fromFile(file)
    }
}
