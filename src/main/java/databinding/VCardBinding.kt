package databinding

import android.view.View
import binding.BindingContract

/** Views of a vCard attachment row: the contact card's holder and the progress shown while it is read. */
class VCardBinding(
    private val root: View,
    @JvmField val vcardAttachmentHolder: View,
    @JvmField val vcardProgress: View,
) : BindingContract {
    override fun getRoot(): View = root
}
