package tinting

import android.graphics.PorterDuff
import android.widget.ImageView

object ColorHelpers {
    /** Tints the image view's drawable with the colour. */
    @JvmStatic
    fun tint(view: ImageView, color: Int) {
        // SRC_IN keeps the drawable's alpha and replaces its colours, so shapes keep their
        // outline.
        view.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }
}
