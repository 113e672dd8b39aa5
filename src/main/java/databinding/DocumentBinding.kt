package databinding

import android.view.View
import app.ui.bindings.MessageDialogBinding
import androidx.viewbinding.ViewBinding

/** Views of a document attachment row: the document's holder and its remove button (an include). */
class DocumentBinding(
    private val root: View,
    @JvmField val documentAttachmentHolder: View,
    @JvmField val removeAttachment: MessageDialogBinding,
) : ViewBinding {
    /**
     * Returns the root passed in, not the holder, because ViewBinding callers attach this view.
     */
    override fun getRoot(): View = root
}
