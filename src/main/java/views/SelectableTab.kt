package views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A tab that shows whether it is the active one. */
open class SelectableTab @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    open fun setActive(active: Boolean) {
        isSelected = active
        // The active tab is fully opaque and inactive tabs are dimmed to half opacity.
        alpha = if (active) 1f else 0.5f
    }
}
