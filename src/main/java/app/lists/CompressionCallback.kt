package app.lists

import adapters.AttachmentsAdapter
import android.net.Uri
import databinding.MediaBinding
import models.Task

/**
 * Kind 17: an image attachment was compressed (uri of the smaller copy, or null when it failed):
 * on the main thread, the attachment takes the new uri and its row shows the thumbnail.
 */
class CompressionCallback(
    val adapter: AttachmentsAdapter,
    val task: Task,
    val binding: MediaBinding,
    val kind: Int,
) : (Uri?) -> Unit {
    override fun invoke(compressed: Uri?) {
        adapter.activity.runOnUiThread {
            if (compressed != null) {
                task.uri = compressed
            }
            task.compress = false
            adapter.bindAttachment(binding, task)
        }
    }
}
