package com.soltetra.commons.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import common.ColorUtils
import widgets.SelectableEditText

/** The commons edit text. */
open class MyEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SelectableEditText(context, attrs) {

    fun setColors(textColor: Int, accentColor: Int, primaryColor: Int) {
        setTextColor(textColor)
        // Hints use the text colour at half opacity.
        setHintTextColor(ColorUtils.adjustAlpha(0.5f, textColor))
        setLinkTextColor(accentColor)
        // The underline tint takes the primary colour, not the accent.
        backgroundTintList = ColorStateList.valueOf(primaryColor)
    }
}
