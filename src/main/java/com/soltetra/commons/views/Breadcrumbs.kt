package com.soltetra.commons.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The file picker's path bar. */
class Breadcrumbs(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /** The layout that holds the path items: the bar itself. */
    val itemsLayout: LinearLayout get() = this

    /** The left edge of the first item, kept after each layout. */
    @JvmField var itemsStartX: Int = 0
}
