package viewext

import android.view.View
import android.view.ViewTreeObserver

object ViewExtensions {
    @JvmStatic
    fun beVisibleIf(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Runs the callback once, at the view's next global layout. */
    @JvmStatic
    fun onGlobalLayout(view: View, callback: () -> Any?) {
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                callback()
            }
        })
    }
}
