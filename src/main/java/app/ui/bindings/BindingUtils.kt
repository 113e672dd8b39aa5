package app.ui.bindings

import android.view.View
import androidx.viewbinding.ViewBindings

/** View lookups of the app's hand-written bindings. */
object BindingUtils {
    @JvmStatic
    fun <T : View> findChildView(rootView: View, id: Int): T? = ViewBindings.findChildViewById(rootView, id)
}
