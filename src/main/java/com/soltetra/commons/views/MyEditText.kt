package com.soltetra.commons.views

import android.content.Context
import android.util.AttributeSet
import android.content.res.ColorStateList
import androidx.appcompat.widget.AppCompatEditText
import common.ColorUtils

open class MyEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    constructor(context: Context) : this(context, null)

    fun setColors(textColor: Int, accentColor: Int, primaryColor: Int) {
        setTextColor(textColor)
        setHintTextColor(ColorUtils.adjustAlpha(0.5f, textColor))
        setLinkTextColor(accentColor)
        backgroundTintList = ColorStateList.valueOf(primaryColor)
    }
}
