package com.soltetra.commons.views

import android.content.Context
import android.util.AttributeSet
import android.content.res.ColorStateList
import com.google.android.material.switchmaterial.SwitchMaterial
import common.ColorUtils

open class MyMaterialSwitch(context: Context, attrs: AttributeSet?) : SwitchMaterial(context, attrs) {
    /**
     * Lets code create the switch without XML attributes.
     */
    constructor(context: Context) : this(context, null)

    fun setColors(textColor: Int, accentColor: Int, backgroundColor: Int) {
        setTextColor(textColor)
        // The minus sign marks the unchecked state, so entry 0 of each colour list is unchecked
        // and entry 1 checked.
        val states = arrayOf(intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked))
        // An unchecked thumb is the background colour lightened by 20.
        thumbTintList = ColorStateList(states, intArrayOf(ColorUtils.lightenColor(backgroundColor, 20), accentColor))
        trackTintList = ColorStateList(states, intArrayOf(ColorUtils.adjustAlpha(0.3f, textColor), ColorUtils.adjustAlpha(0.5f, accentColor)))
    }
}
