/*
 * GONE rather than INVISIBLE, so a hidden view frees its layout space; show and hide both delegate
 * to setVisible.
 */
package app.ui.compose

import android.view.View

/** Visibility helpers of the app's views. */
object ViewUtils {
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun show(view: View) = setVisible(view, true)

    @JvmStatic
    fun hide(view: View) = setVisible(view, false)
}
