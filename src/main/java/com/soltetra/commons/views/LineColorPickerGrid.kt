package com.soltetra.commons.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/** A row of colour cells of equal width; only the members the code uses. */
open class LineColorPickerGrid @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    @JvmField var colors: ArrayList<Int> = ArrayList()
    @JvmField var lastWidth: Int = 0
    @JvmField var unitWidth: Int = 0
    @JvmField var wasInit: Boolean = false
    @JvmField var lastColorIndex: Int = -1

    /** Runs with the colour of a tapped cell. */
    var onColorPicked: ((Int) -> Unit)? = null

    val colorsCount: Int get() = colors.size

    /** Adds one cell per colour, each unitWidth wide; a tap on one hands its colour to onColorPicked. */
    fun fillColorPicker() {
        // Old cells go first, so a second call does not duplicate them.
        removeAllViews()
        for (color in colors) {
            val cell = View(context)
            cell.setBackgroundColor(color)
            // Each listener captures its own colour; onColorPicked is read at tap time, so it may
            // be set after filling.
            cell.setOnClickListener { onColorPicked?.invoke(color) }
            // unitWidth must be set before filling; at 0 the cells have no width.
            addView(cell, LayoutParams(unitWidth, LayoutParams.MATCH_PARENT))
        }
    }
}
