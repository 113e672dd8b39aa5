package adapters

import models.Attachment

/** What a document or vCard attachment row does: kinds 0 and 2 open it, 1 removes it, 3 marks a read vCard ready. */
class AttachmentCallback(val adapter: AttachmentsAdapter, val task: Attachment, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> adapter.remove(task)
            3 -> adapter.ready(task)
            else -> adapter.open(task)
        }
    }
}
