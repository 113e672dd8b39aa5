package adapters

import models.Attachment

/** What a document or vCard attachment row does: kinds 0 and 2 open it, 1 removes it, 3 marks a read vCard ready. */
class AttachmentCallback(val adapter: AttachmentsAdapter, val attachment: Attachment, val kind: Int) : () -> Unit {
    override fun invoke() {
        // Every kind other than 1 and 3 opens the attachment, so kinds 0 and 2 share that branch.
        when (kind) {
            1 -> adapter.remove(attachment)
            3 -> adapter.ready(attachment)
            else -> adapter.open(attachment)
        }
    }
}
