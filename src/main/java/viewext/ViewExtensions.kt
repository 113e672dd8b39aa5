/*
 * View helpers for visibility, tinting and one-shot layout callbacks. Hiding uses GONE, so a
 * hidden view takes no layout space.
 */
package viewext

import android.graphics.PorterDuff
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView

object ViewExtensions {
    @JvmStatic
    fun beVisibleIf(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Runs the callback once, at the view's next global layout. */
    @JvmStatic
    fun onGlobalLayout(view: View, callback: () -> Any?) {
        // Each call adds its own listener, so two calls run two callbacks.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself before running the callback. The callback fires only
                // once, even if it triggers another layout.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                callback()
            }
        })
    }

    @JvmStatic
    fun beVisible(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun beGone(view: View) {
        view.visibility = View.GONE
    }

    /** Tints the image with the colour. */
    @JvmStatic
    fun applyColorFilter(view: ImageView, color: Int) {
        view.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    @JvmStatic
    fun throwMissingValue(message: String): Nothing {
        // The return type is Nothing, so callers can use it as an expression where a value is
        // missing.
        throw NoSuchElementException(message)
    }
}
