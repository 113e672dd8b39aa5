package adapters

import android.view.View
import models.Attachment

/** Clicks of an image or video attachment row: kind 0 (the preview) opens it, 1 (the remove button) removes it. */
class AttachmentClick(val adapter: AttachmentsAdapter, val task: Attachment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Every kind other than 1 opens the attachment.
        if (kind == 1) adapter.remove(task) else adapter.open(task)
    }
}
