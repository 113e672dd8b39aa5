package viewext

import android.view.View

object ViewExtensions {
    @JvmStatic
    fun beVisibleIf(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
