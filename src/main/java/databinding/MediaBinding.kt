package databinding

import android.view.View
import android.widget.ImageView
import app.ui.bindings.MessageDialogBinding
import androidx.viewbinding.ViewBinding

/** Views of an image or video attachment row: preview frame, thumbnail, compression progress, remove button. */
class MediaBinding(
    private val root: View,
    @JvmField val mediaPreview: View,
    @JvmField val thumbnail: ImageView,
    @JvmField val compressionProgress: View,
    @JvmField val removeAttachment: MessageDialogBinding,
) : ViewBinding {
    /**
     * Returns the row's root. The remove button is an include and has its own binding.
     */
    override fun getRoot(): View = root
}
