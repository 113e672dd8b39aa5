package app.lists

import adapters.AttachmentsAdapter
import android.net.Uri
import databinding.MediaBinding
import models.Attachment

/**
 * Kind 17: an image attachment was compressed (uri of the smaller copy, or null when it failed):
 * on the main thread, the attachment takes the new uri, and a new file's JPEG type and name, and its
 * row shows the thumbnail.
 */
class CompressionCallback(
    val adapter: AttachmentsAdapter,
    val attachment: Attachment,
    val binding: MediaBinding,
    val kind: Int,
) : (Uri?) -> Unit {
    override fun invoke(compressed: Uri?) {
        // The compression result may arrive on another thread, while the adapter and views need
        // the UI thread.
        adapter.activity.runOnUiThread {
            // Null or an unchanged uri keeps the original file, type and name.
            if (compressed != null && compressed != attachment.uri) {
                attachment.uri = compressed
                attachment.mimetype = "image/jpeg"
                // Without a last path segment the old filename stays.
                attachment.filename = compressed.lastPathSegment ?: attachment.filename
            }
            // Cleared whether or not compression produced a new file.
            attachment.compress = false
            adapter.bindAttachment(binding, attachment)
        }
    }
}
