package databinding

import android.view.View
import androidx.viewbinding.ViewBinding

/** Views of a vCard attachment row: the contact card's holder and the progress shown while it is read. */
class VCardBinding(
    private val root: View,
    @JvmField val vcardAttachmentHolder: View,
    @JvmField val vcardProgress: View,
) : ViewBinding {
    /**
     * Returns the row's root, not the holder, because ViewBinding callers attach this view.
     */
    override fun getRoot(): View = root
}
